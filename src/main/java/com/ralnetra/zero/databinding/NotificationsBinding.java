/*
 * Binds the notifications layout to a typed holder with public fields for its buttons, two radio
 * buttons, labels, a TimePicker and an AdView. Callers get an instance through the static inflate
 * or bind factories, and those accept only a view tagged as this layout. The constructor maps the
 * root and 11 id-bearing views into 12 slots and casts each slot into its field. It also keeps a
 * settable Fasting reference and a lock-guarded dirty-flag word, which invalidateAll sets and
 * executeBindings clears.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;
import com.google.android.gms.ads.AdView;

public class NotificationsBinding extends ViewDataBinding {
    /**
     * Set to null in the static block, so there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot index: 1 through 11 for the views with ids, and 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button button7;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    /**
     * Nonzero while a rebind is pending. It is accessed only inside synchronized (this) blocks.
     */
    private long mDirtyFlags;
    /**
     * Written by setFasting and setVariable; only getFasting reads it here.
     */
    @Nullable
    private Fasting mFasting;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final RadioButton radioNotifyGoal;
    @NonNull
    public final RadioButton radioRemindMyToStartFast;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TimePicker timePicker2;

    /**
     * Stores the reference without marking anything dirty.
     */
    public void setFasting(@Nullable Fasting fasting) {
        this.mFasting = fasting;
    }

    @Nullable
    public Fasting getFasting() {
        return this.mFasting;
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.notifications under root and returns its binding, cast to
     * this type.
     */
    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NotificationsBinding) DataBindingUtil.inflate(inflater, R.layout.notifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is unattached and gets no parent layout
        // parameters before bind checks its tag.
        return bind(inflater.inflate(R.layout.notifications, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than layout/notifications_0, including null, makes bind throw a
        // RuntimeException that shows the tag.
        if ("layout/notifications_0".equals(view.getTag())) {
            return new NotificationsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Each slot here must equal the index the constructor casts, for example timePicker2 at 10
        // becomes bindings[10] cast to TimePicker.
        sViewsWithIds2.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.textView26, 2);
        sViewsWithIds.put(R.id.button7, 3);
        sViewsWithIds.put(R.id.linearLayout7, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.radioNotifyGoal, 6);
        sViewsWithIds.put(R.id.linearLayout8, 7);
        sViewsWithIds.put(R.id.textView25, 8);
        sViewsWithIds.put(R.id.radioRemindMyToStartFast, 9);
        sViewsWithIds.put(R.id.timePicker2, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }

    public NotificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 12 slots, one per sViewsWithIds entry plus slot 0 for the root. A layout view of a
        // different class makes the matching cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[11];
        this.button7 = (Button) bindings[3];
        this.constraintLayout2 = (ConstraintLayout) bindings[1];
        this.linearLayout7 = (LinearLayout) bindings[4];
        this.linearLayout8 = (LinearLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.radioNotifyGoal = (RadioButton) bindings[6];
        this.radioRemindMyToStartFast = (RadioButton) bindings[9];
        this.textView24 = (TextView) bindings[5];
        this.textView25 = (TextView) bindings[8];
        this.textView26 = (TextView) bindings[2];
        this.timePicker2 = (TimePicker) bindings[10];
        // Stores this binding on the root so that DataBindingUtil can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks the binding dirty; hasPendingBindings stays true until
            // executeBindings sets the flags to 0.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.fasting returns false and stores nothing.
        if (BR.fasting != variableId) {
            return false;
        }
        setFasting((Fasting) variable);
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and discards the copy, so the only effect is that
     * hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
