/*
 * Binds the history_fast layout to a typed holder whose public fields give direct access to its
 * views. The static inflate and bind factories build an instance only for a view tagged as that
 * layout. The constructor uses mapBindings and the id-to-slot table from the static block to
 * resolve the root and 34 id-bearing views, then casts each slot into a field. A Fasting variable
 * can be stored and read back. A dirty-flag word, guarded by the instance lock, tracks a pending
 * rebind: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;
import com.google.android.gms.ads.AdView;

public class HistoryFastBinding extends ViewDataBinding {
    /**
     * The static block sets this to null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills: slots 1 to 34
     * here, with slot 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView;
    @NonNull
    public final TextView averageFastingHoursId;
    @NonNull
    public final Button button4;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RelativeLayout containerOfGraphs;
    @NonNull
    public final TextView fifthDateId;
    @NonNull
    public final TextView fifthDayId;
    @NonNull
    public final ImageView fifthImageId;
    @NonNull
    public final TextView firstDateId;
    @NonNull
    public final TextView firstDayId;
    @NonNull
    public final ImageView firstImageId;
    @NonNull
    public final TextView fourthDateId;
    @NonNull
    public final TextView fourthDayId;
    @NonNull
    public final ImageView fourthImageId;
    @NonNull
    public final TextView hourGoalGraphId;
    @NonNull
    public final ImageView imageView4;
    /**
     * Bit set of pending changes, where any nonzero value means a rebind is pending. Each read and
     * write in this class happens under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Written by setFasting, directly or through setVariable; getFasting is the only reader in
     * this class.
     */
    @Nullable
    private Fasting mFasting;
    /**
     * The layout's root, taken from slot 0. It has no entry in sViewsWithIds because mapBindings
     * always puts the root in slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView lineBorderId;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final ListView list;
    @NonNull
    public final LinearLayout satudayImageContainerId;
    @NonNull
    public final TextView secondDateId;
    @NonNull
    public final TextView secondDayId;
    @NonNull
    public final LinearLayout secondHolder;
    @NonNull
    public final ImageView secondImageId;
    @NonNull
    public final TextView seventhDateId;
    @NonNull
    public final TextView seventhDayId;
    @NonNull
    public final ImageView seventhImageId;
    @NonNull
    public final TextView sixthDateId;
    @NonNull
    public final TextView sixthDayId;
    @NonNull
    public final ImageView sixthImageId;
    @NonNull
    public final TextView thirdDateId;
    @NonNull
    public final TextView thirdDayId;
    @NonNull
    public final ImageView thirdImageId;
    @NonNull
    public final TextView totalFast;

    /**
     * Only stores the reference; it does not change mDirtyFlags or request a rebind.
     */
    public void setFasting(@Nullable Fasting fasting) {
        this.mFasting = fasting;
    }

    @Nullable
    public Fasting getFasting() {
        return this.mFasting;
    }

    @NonNull
    public static HistoryFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true, and
     * returns the binding for it, cast to this type.
     */
    @NonNull
    public static HistoryFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HistoryFastBinding) DataBindingUtil.inflate(inflater, R.layout.history_fast, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the overload below, using the default binding component.
     */
    @NonNull
    public static HistoryFastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so no parent layout parameters apply to
     * the root, then validates the view's tag through bind.
     */
    @NonNull
    public static HistoryFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.history_fast, null, false), bindingComponent);
    }

    @NonNull
    public static HistoryFastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals layout/history_fast_0. A null tag, or a tag from
     * another layout, throws a RuntimeException that names the tag, for example "view tag isn't
     * correct on view:null".
     */
    @NonNull
    public static HistoryFastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/history_fast_0".equals(view.getTag())) {
            return new HistoryFastBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Each slot number must match the index the constructor casts from: R.id.adView goes to
        // 34, and bindings[34] is cast to AdView.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.totalFast, 2);
        sViewsWithIds.put(R.id.containerOfGraphs, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.satudayImageContainerId, 6);
        sViewsWithIds.put(R.id.firstImageId, 7);
        sViewsWithIds.put(R.id.secondImageId, 8);
        sViewsWithIds.put(R.id.thirdImageId, 9);
        sViewsWithIds.put(R.id.fourthImageId, 10);
        sViewsWithIds.put(R.id.fifthImageId, 11);
        sViewsWithIds.put(R.id.sixthImageId, 12);
        sViewsWithIds.put(R.id.seventhImageId, 13);
        sViewsWithIds.put(R.id.lineBorderId, 14);
        sViewsWithIds.put(R.id.hourGoalGraphId, 15);
        sViewsWithIds.put(R.id.secondHolder, 16);
        sViewsWithIds.put(R.id.firstDayId, 17);
        sViewsWithIds.put(R.id.firstDateId, 18);
        sViewsWithIds.put(R.id.secondDayId, 19);
        sViewsWithIds.put(R.id.secondDateId, 20);
        sViewsWithIds.put(R.id.thirdDayId, 21);
        sViewsWithIds.put(R.id.thirdDateId, 22);
        sViewsWithIds.put(R.id.fourthDayId, 23);
        sViewsWithIds.put(R.id.fourthDateId, 24);
        sViewsWithIds.put(R.id.fifthDayId, 25);
        sViewsWithIds.put(R.id.fifthDateId, 26);
        sViewsWithIds.put(R.id.sixthDayId, 27);
        sViewsWithIds.put(R.id.sixthDateId, 28);
        sViewsWithIds.put(R.id.seventhDayId, 29);
        sViewsWithIds.put(R.id.seventhDateId, 30);
        sViewsWithIds.put(R.id.list, 31);
        sViewsWithIds.put(R.id.button4, 32);
        sViewsWithIds.put(R.id.averageFastingHoursId, 33);
        sViewsWithIds.put(R.id.adView, 34);
    }

    public HistoryFastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 0, registers no observable fields, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        // All bits set at first; invalidateAll at the end of the constructor replaces this value.
        this.mDirtyFlags = -1;
        // Walks the view tree under root into 35 slots, one per sViewsWithIds entry plus slot 0
        // for the root. A view whose class differs from its cast below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[34];
        this.averageFastingHoursId = (TextView) bindings[33];
        this.button4 = (Button) bindings[32];
        this.container = (ConstraintLayout) bindings[4];
        this.containerOfGraphs = (RelativeLayout) bindings[3];
        this.fifthDateId = (TextView) bindings[26];
        this.fifthDayId = (TextView) bindings[25];
        this.fifthImageId = (ImageView) bindings[11];
        this.firstDateId = (TextView) bindings[18];
        this.firstDayId = (TextView) bindings[17];
        this.firstImageId = (ImageView) bindings[7];
        this.fourthDateId = (TextView) bindings[24];
        this.fourthDayId = (TextView) bindings[23];
        this.fourthImageId = (ImageView) bindings[10];
        this.hourGoalGraphId = (TextView) bindings[15];
        this.imageView4 = (ImageView) bindings[1];
        this.lineBorderId = (TextView) bindings[14];
        this.linearLayout4 = (LinearLayout) bindings[5];
        this.list = (ListView) bindings[31];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag from the root once its views have been mapped.
        this.mboundView0.setTag(null);
        this.satudayImageContainerId = (LinearLayout) bindings[6];
        this.secondDateId = (TextView) bindings[20];
        this.secondDayId = (TextView) bindings[19];
        this.secondHolder = (LinearLayout) bindings[16];
        this.secondImageId = (ImageView) bindings[8];
        this.seventhDateId = (TextView) bindings[30];
        this.seventhDayId = (TextView) bindings[29];
        this.seventhImageId = (ImageView) bindings[13];
        this.sixthDateId = (TextView) bindings[28];
        this.sixthDayId = (TextView) bindings[27];
        this.sixthImageId = (ImageView) bindings[12];
        this.thirdDateId = (TextView) bindings[22];
        this.thirdDayId = (TextView) bindings[21];
        this.thirdImageId = (ImageView) bindings[9];
        this.totalFast = (TextView) bindings[2];
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 1 only, so hasPendingBindings returns true until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 2;
        }
        // Scheduling happens after the lock has been released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            // Any nonzero value counts as pending, for example -1 before invalidateAll or 2 after
            // it; only 0, which executeBindings sets, returns false.
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.fasting is handled; any other id returns false and changes nothing. Passing a
        // non-Fasting object with this id throws ClassCastException.
        if (BR.fasting != variableId) {
            return false;
        }
        setFasting((Fasting) variable);
        return true;
    }

    /**
     * Reports no change for every field, matching the zero observers registered in the
     * constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending flags and clears them in one locked step. The copy is not used afterwards,
     * so a pass only makes hasPendingBindings return false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
