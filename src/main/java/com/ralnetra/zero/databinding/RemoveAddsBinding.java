/*
 * Binds the remove_adds layout to a typed holder whose public fields expose its buttons, labels,
 * image and a Stripe CardInputWidget. The static inflate and bind factories produce an instance
 * only for a view tagged as this layout. The constructor resolves the root and 9 id-bearing views
 * into 10 slots. This binding holds no variable. Its only state is a dirty-flag word, guarded by
 * the instance lock, which invalidateAll sets and executeBindings clears.
 */
package com.ralnetra.zero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.zero.R;
import com.stripe.android.view.CardInputWidget;

public class RemoveAddsBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot: 1 through 9 for the id-bearing views, with slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button11;
    @NonNull
    public final Button button7;
    @NonNull
    public final CardInputWidget cardInputWidget;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView imageView6;
    /**
     * Nonzero while a rebind is pending; it is accessed only under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;

    @NonNull
    public static RemoveAddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoveAddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemoveAddsBinding) DataBindingUtil.inflate(inflater, R.layout.remove_adds, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RemoveAddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoveAddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, so the tag check in bind decides whether a
        // binding is created.
        return bind(inflater.inflate(R.layout.remove_adds, null, false), bindingComponent);
    }

    @NonNull
    public static RemoveAddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoveAddsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a tag equal to layout/remove_adds_0 is accepted; null or any other tag throws a
        // RuntimeException that includes the tag.
        if ("layout/remove_adds_0".equals(view.getTag())) {
            return new RemoveAddsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.textView26, 2);
        sViewsWithIds.put(R.id.button7, 3);
        sViewsWithIds.put(R.id.button11, 4);
        // The resource name card_input_widget differs from the field name cardInputWidget; slot 5
        // links the two, since the constructor casts bindings[5] to CardInputWidget.
        sViewsWithIds.put(R.id.card_input_widget, 5);
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.textView32, 7);
        sViewsWithIds.put(R.id.textView33, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
    }

    public RemoveAddsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 10 slots, one per table entry plus the root in slot 0. A view whose class does not
        // match its cast below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.button11 = (Button) bindings[4];
        this.button7 = (Button) bindings[3];
        this.cardInputWidget = (CardInputWidget) bindings[5];
        this.constraintLayout2 = (ConstraintLayout) bindings[1];
        this.imageView6 = (ImageView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        this.textView26 = (TextView) bindings[2];
        this.textView30 = (TextView) bindings[6];
        this.textView32 = (TextView) bindings[7];
        this.textView33 = (TextView) bindings[8];
        // Attaches this binding to the root so DataBindingUtil can find it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 sets only bit 0, unlike the 2 used by bindings that hold a variable. Any
            // nonzero value still makes hasPendingBindings true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    /**
     * Returns true for every id and ignores the value, because this class has no variable field to
     * set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always reports no change, since no fields are observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock without using the copy, so afterwards
     * hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
