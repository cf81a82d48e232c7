/*
 * Binds the weight layout's 21 id-bearing views and its root into final fields in a single pass at
 * construction. It keeps one optional Fasting value that setVariable or setFasting store and
 * getFasting returns. Construction happens through inflate, using R.layout.weight, or bind, which
 * accepts only a root tagged for that layout. A long of dirty flags under the instance lock
 * signals pending work: invalidateAll sets it, hasPendingBindings checks it, and executeBindings
 * clears it.
 */
package com.ralnetra.zero.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.ralnetra.zero.Model.WheelLibrary.WheelVerticalView;
import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;

public class WeightBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null since the weight layout embeds no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is the root, so numbering
        // starts at 1 with constraintLayoutWeight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutWeight, 1);
        sViewsWithIds.put(R.id.backWeightButtonId, 2);
        sViewsWithIds.put(R.id.textView19, 3);
        sViewsWithIds.put(R.id.button9, 4);
        sViewsWithIds.put(R.id.linearLayout12, 5);
        sViewsWithIds.put(R.id.addWeightButtonId2, 6);
        sViewsWithIds.put(R.id.editWeightId, 7);
        sViewsWithIds.put(R.id.linearLayout10, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.linearLayout9, 10);
        sViewsWithIds.put(R.id.dateWeightedId, 11);
        sViewsWithIds.put(R.id.weightInputLabel, 12);
        sViewsWithIds.put(R.id.lbsId, 13);
        sViewsWithIds.put(R.id.kgId, 14);
        sViewsWithIds.put(R.id.datePickerContainer, 15);
        sViewsWithIds.put(R.id.wheel_date, 16);
        sViewsWithIds.put(R.id.wheel_hour, 17);
        sViewsWithIds.put(R.id.wheel_min, 18);
        sViewsWithIds.put(R.id.cancelButtonId, 19);
        sViewsWithIds.put(R.id.saveButtonId, 20);
        // adView takes the last slot, 21, giving the 22-entry array requested in the constructor.
        sViewsWithIds.put(R.id.adView, 21);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.Button addWeightButtonId2;
    @NonNull
    public final android.widget.Button backWeightButtonId;
    @NonNull
    public final android.widget.Button button9;
    @NonNull
    public final android.widget.Button cancelButtonId;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayoutWeight;
    @NonNull
    public final android.widget.LinearLayout datePickerContainer;
    @NonNull
    public final android.widget.TextView dateWeightedId;
    @NonNull
    public final android.widget.Button editWeightId;
    @NonNull
    public final android.widget.RadioButton kgId;
    @NonNull
    public final android.widget.RadioButton lbsId;
    @NonNull
    public final android.widget.LinearLayout linearLayout10;
    @NonNull
    public final android.widget.LinearLayout linearLayout12;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    /**
     * The private root view in slot 0; it is not listed in sViewsWithIds.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button saveButtonId;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.EditText weightInputLabel;
    /**
     * The three wheel fields use WheelVerticalView, so the matching layout views must be that type
     * or the constructor's casts fail.
     */
    @NonNull
    public final WheelVerticalView wheelDate;
    @NonNull
    public final WheelVerticalView wheelHour;
    @NonNull
    public final WheelVerticalView wheelMin;
    // variables
    @Nullable
    private Fasting mFasting;
    /**
     * All bits set at creation, so pending bindings are reported even before invalidateAll is
     * called.
     */
    private long mDirtyFlags = -1L;

    public WeightBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, matching the constant false from onFieldChange.
        super(bindingComponent, root, 0);
        // Builds a 22-slot array from one walk of the view tree. Each field below is read from the
        // slot its id was given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[21];
        this.addWeightButtonId2 = (android.widget.Button) bindings[6];
        this.backWeightButtonId = (android.widget.Button) bindings[2];
        this.button9 = (android.widget.Button) bindings[4];
        this.cancelButtonId = (android.widget.Button) bindings[19];
        this.constraintLayoutWeight = (android.support.constraint.ConstraintLayout) bindings[1];
        this.datePickerContainer = (android.widget.LinearLayout) bindings[15];
        this.dateWeightedId = (android.widget.TextView) bindings[11];
        this.editWeightId = (android.widget.Button) bindings[7];
        this.kgId = (android.widget.RadioButton) bindings[14];
        this.lbsId = (android.widget.RadioButton) bindings[13];
        this.linearLayout10 = (android.widget.LinearLayout) bindings[8];
        this.linearLayout12 = (android.widget.LinearLayout) bindings[5];
        this.linearLayout9 = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the layout tag after mapping, so the root no longer carries the value bind
        // compared against.
        this.mboundView0.setTag(null);
        this.saveButtonId = (android.widget.Button) bindings[20];
        this.textView19 = (android.widget.TextView) bindings[3];
        this.webView = (android.webkit.WebView) bindings[9];
        // The view with id weightInputLabel is an EditText here, despite the name, and the cast
        // requires that type.
        this.weightInputLabel = (android.widget.EditText) bindings[12];
        this.wheelDate = (com.ralnetra.zero.Model.WheelLibrary.WheelVerticalView) bindings[16];
        this.wheelHour = (com.ralnetra.zero.Model.WheelLibrary.WheelVerticalView) bindings[17];
        this.wheelMin = (com.ralnetra.zero.Model.WheelLibrary.WheelVerticalView) bindings[18];
        // Records this binding on the root view so it can be retrieved from the view afterward.
        setRootTag(root);
        // Marks the whole binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so it cannot race with the read-and-reset in executeBindings.
            mDirtyFlags = 2;
        }
        // Runs after the lock is released. It queues the rebind, and executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; the value returns to 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fasting id is handled. Other ids yield false and store nothing.
        if (BR.fasting == variableId) {
            // Null is accepted; a value of any type other than Fasting throws ClassCastException.
            setFasting((Fasting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFasting(@Nullable Fasting Fasting) {
        // Stores the value and nothing else: no flag changes and no rebind is queued.
        this.mFasting = Fasting;
    }
    @Nullable
    public Fasting getFasting() {
        return mFasting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll, so a concurrent
            // invalidation is never half-applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static WeightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.weight, null, false), bindingComponent);
    }
    @NonNull
    public static WeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding are done by DataBindingUtil, with root and attachToRoot passed
        // through; the result is cast to WeightBinding.
        return (WeightBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.weight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeightBinding bind(@NonNull View view) {
        // Supplies the default component and narrows the returned type.
        return (WeightBinding)bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the tag is exactly layout/weight_0, so a null tag or another layout's tag
        // is rejected, and the message shows the tag that was found.
        if (!"layout/weight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeightBinding(bindingComponent, view);
    }
}
