/*
 * Binds the settings layout by resolving its 22 id-bearing views plus the root into final fields
 * once, at construction. It holds one optional Fasting value behind setVariable and its typed
 * accessors. Instances come from inflate, which inflates R.layout.settings, or from bind, which
 * rejects any root whose tag is not the settings layout tag. Pending work is tracked in one long
 * of flags under the instance lock: invalidateAll raises it, hasPendingBindings tests it, and
 * executeBindings consumes it.
 */
package com.ralnetra.zero.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;

public class SettingsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Left null: the settings layout has no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lookup from view id to array slot. Slot 0 is taken by the root, so the first id,
        // constraintLayout, gets slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.button3, 2);
        sViewsWithIds.put(R.id.textView19, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.textView20, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView203, 7);
        sViewsWithIds.put(R.id.imageView33, 8);
        sViewsWithIds.put(R.id.textView27, 9);
        sViewsWithIds.put(R.id.radio24Hour, 10);
        sViewsWithIds.put(R.id.radio12Hour, 11);
        sViewsWithIds.put(R.id.textview000, 12);
        sViewsWithIds.put(R.id.imageView33423332, 13);
        sViewsWithIds.put(R.id.eraseData, 14);
        sViewsWithIds.put(R.id.imageView33423332ff, 15);
        sViewsWithIds.put(R.id.imageView33423332ff2, 16);
        sViewsWithIds.put(R.id.textView2732, 17);
        sViewsWithIds.put(R.id.textView20342, 18);
        sViewsWithIds.put(R.id.imageView33422, 19);
        sViewsWithIds.put(R.id.textView2034, 20);
        sViewsWithIds.put(R.id.imageView334, 21);
        // Slot 22 is the largest, so mapBindings is asked for 23 entries. Adding a view here means
        // raising that count to match.
        sViewsWithIds.put(R.id.adView, 22);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.Button button3;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView eraseData;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView33;
    @NonNull
    public final android.widget.ImageView imageView334;
    @NonNull
    public final android.widget.ImageView imageView33422;
    @NonNull
    public final android.widget.ImageView imageView33423332;
    @NonNull
    public final android.widget.ImageView imageView33423332ff;
    @NonNull
    public final android.widget.ImageView imageView33423332ff2;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    /**
     * The root is a separate ConstraintLayout from the constraintLayout field: the root sits in
     * slot 0, while the field's view sits in slot 1.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton radio12Hour;
    @NonNull
    public final android.widget.RadioButton radio24Hour;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView203;
    @NonNull
    public final android.widget.TextView textView2034;
    @NonNull
    public final android.widget.TextView textView20342;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView2732;
    @NonNull
    public final android.widget.TextView textview000;
    // variables
    @Nullable
    private Fasting mFasting;
    /**
     * Initialised to all ones (-1L), so a pending rebind is reported from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields; onFieldChange relies on this.
        super(bindingComponent, root, 0);
        // Collects the views into a 23-slot array by id. If any view's runtime type differs from
        // the field's declared type, the cast fails during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[22];
        this.button3 = (android.widget.Button) bindings[2];
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.eraseData = (android.widget.TextView) bindings[14];
        this.imageView3 = (android.widget.ImageView) bindings[6];
        this.imageView33 = (android.widget.ImageView) bindings[8];
        this.imageView334 = (android.widget.ImageView) bindings[21];
        this.imageView33422 = (android.widget.ImageView) bindings[19];
        this.imageView33423332 = (android.widget.ImageView) bindings[13];
        this.imageView33423332ff = (android.widget.ImageView) bindings[15];
        this.imageView33423332ff2 = (android.widget.ImageView) bindings[16];
        this.linearLayout5 = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapping is done, so the check in bind does not match on
        // this view again.
        this.mboundView0.setTag(null);
        this.radio12Hour = (android.widget.RadioButton) bindings[11];
        // Both radio buttons are resolved like any other view. Their checked state is not read or
        // written anywhere in this class.
        this.radio24Hour = (android.widget.RadioButton) bindings[10];
        this.textView19 = (android.widget.TextView) bindings[3];
        this.textView20 = (android.widget.TextView) bindings[5];
        this.textView203 = (android.widget.TextView) bindings[7];
        this.textView2034 = (android.widget.TextView) bindings[20];
        this.textView20342 = (android.widget.TextView) bindings[18];
        this.textView27 = (android.widget.TextView) bindings[9];
        this.textView2732 = (android.widget.TextView) bindings[17];
        this.textview000 = (android.widget.TextView) bindings[12];
        // Attaches this binding to the root so the library can look it up from the view later.
        setRootTag(root);
        // Guarantees at least one rebind is scheduled for a freshly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a nonzero value under the lock, pairing with the locked read-and-reset in
            // executeBindings.
            mDirtyFlags = 2;
        }
        // Outside the synchronized block. It schedules the rebind rather than running
        // executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the fasting id alone. For any other id the method reports false and nothing is
        // stored.
        if (BR.fasting == variableId) {
            // The cast lets null through and throws ClassCastException for any object that is not
            // a Fasting.
            setFasting((Fasting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFasting(@Nullable Fasting Fasting) {
        // Assignment only. The dirty flags stay as they are and requestRebind is not called.
        this.mFasting = Fasting;
    }
    @Nullable
    public Fasting getFasting() {
        return mFasting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false whatever the field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies mDirtyFlags and zeroes it while holding the lock. After this, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, attachToRoot false), then hands the view to bind, so the
        // tag check applies here too.
        return bind(inflater.inflate(R.layout.settings, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library performs the inflation and binding and returns a ViewDataBinding, which is
        // cast to SettingsBinding.
        return (SettingsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        // Fills in the default DataBindingComponent and narrows the result.
        return (SettingsBinding)bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails when the tag is null or names another layout; the exception message includes the
        // tag it found. For example, a view tagged layout/weight_0 is rejected here.
        if (!"layout/settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsBinding(bindingComponent, view);
    }
}
