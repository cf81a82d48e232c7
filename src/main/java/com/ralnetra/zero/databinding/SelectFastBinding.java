/*
 * Binds the select_fast layout: a static table assigns each view that has an id a slot, and the
 * constructor resolves the inflated tree into those slots once and keeps them in final public
 * fields. It also stores a single Fasting variable that can be read back. Callers get an instance
 * through inflate, which inflates R.layout.select_fast, or through bind, which first checks the
 * root's layout tag. A dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.ralnetra.zero.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;

public class SelectFastBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is reserved for the root,
        // so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.firstId, 2);
        sViewsWithIds.put(R.id.firstLinearId, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.image_arrow_22, 7);
        sViewsWithIds.put(R.id.secondLinearId, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView21, 10);
        sViewsWithIds.put(R.id.textView23, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.thirdLinearId, 13);
        sViewsWithIds.put(R.id.textView234, 14);
        sViewsWithIds.put(R.id.textView34, 15);
        sViewsWithIds.put(R.id.textView245, 16);
        sViewsWithIds.put(R.id.imageView2343, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.cancelButtonId, 19);
        // The highest slot is 20, which is why the constructor asks mapBindings for 21 entries
        // (slots 0 to 20).
        sViewsWithIds.put(R.id.adView, 20);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.Button cancelButtonId;
    @NonNull
    public final android.widget.LinearLayout firstId;
    @NonNull
    public final android.widget.LinearLayout firstLinearId;
    @NonNull
    public final android.widget.ImageView imageArrow22;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView2343;
    /**
     * The root ConstraintLayout, held in slot 0. It has no entry in sViewsWithIds and is kept
     * private.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout secondLinearId;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView234;
    @NonNull
    public final android.widget.TextView textView245;
    @NonNull
    public final android.widget.TextView textView34;
    @NonNull
    public final android.widget.LinearLayout thirdLinearId;
    // variables
    @Nullable
    private Fasting mFasting;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SelectFastBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false in every case.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns the views indexed as in sViewsWithIds. Each
        // cast below throws ClassCastException if the view at that id is of a different type in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[20];
        this.cancelButtonId = (android.widget.Button) bindings[19];
        this.firstId = (android.widget.LinearLayout) bindings[2];
        this.firstLinearId = (android.widget.LinearLayout) bindings[3];
        this.imageArrow22 = (android.widget.ImageView) bindings[7];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView2 = (android.widget.ImageView) bindings[12];
        this.imageView2343 = (android.widget.ImageView) bindings[17];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries it after mapping.
        this.mboundView0.setTag(null);
        this.secondLinearId = (android.widget.LinearLayout) bindings[8];
        this.textView = (android.widget.TextView) bindings[4];
        this.textView1 = (android.widget.TextView) bindings[9];
        this.textView12 = (android.widget.TextView) bindings[18];
        this.textView2 = (android.widget.TextView) bindings[5];
        this.textView21 = (android.widget.TextView) bindings[10];
        this.textView22 = (android.widget.TextView) bindings[6];
        this.textView23 = (android.widget.TextView) bindings[11];
        this.textView234 = (android.widget.TextView) bindings[14];
        this.textView245 = (android.widget.TextView) bindings[16];
        this.textView34 = (android.widget.TextView) bindings[15];
        this.thirdLinearId = (android.widget.LinearLayout) bindings[13];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. The lock keeps this write from
            // interleaving with the read-and-clear in executeBindings.
            mDirtyFlags = 2;
        }
        // Called outside the lock. It only schedules a rebind, which later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fasting id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.fasting == variableId) {
            // A null passes the cast; a non-Fasting object throws ClassCastException.
            setFasting((Fasting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFasting(@Nullable Fasting Fasting) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mFasting = Fasting;
    }
    @Nullable
    public Fasting getFasting() {
        return mFasting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passed 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and resets them to 0 in one locked step. An invalidateAll on another
        // thread either lands first and is consumed, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SelectFastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectFastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so a wrong root
        // tag throws here.
        return bind(inflater.inflate(R.layout.select_fast, null, false), bindingComponent);
    }
    @NonNull
    public static SelectFastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectFastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into root when attachToRoot is true; the
        // result is cast to this class.
        return (SelectFastBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.select_fast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectFastBinding bind(@NonNull View view) {
        // Uses the library's default component. The cast only narrows what the other overload
        // returns.
        return (SelectFastBinding)bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectFastBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout fails this check. For example, a
        // tag of layout/settings_0 throws "view tag isn't correct on view:layout/settings_0".
        if (!"layout/select_fast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectFastBinding(bindingComponent, view);
    }
}
