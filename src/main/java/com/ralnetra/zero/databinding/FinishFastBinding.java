/*
 * Binds the finish_fast layout's 30 identified views to typed fields and carries one Fasting
 * value. The views include three WheelVerticalView wheels for date, hour and minute, AM and PM
 * radio buttons, and the cancel and save buttons. A static map assigns each view id a slot,
 * mapBindings fills an array of that size, and the constructor casts every slot into its field.
 * The static inflate and bind methods all end in that constructor, after bind checks the root's
 * layout tag. A lock-guarded flag word records pending rebinds; invalidateAll sets it and
 * executeBindings clears it.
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

import com.ralnetra.zero.Model.WheelLibrary.WheelVerticalView;
import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;
import com.google.android.gms.ads.AdView;

public class FinishFastBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts, so null is passed through to mapBindings.
    sIncludes = null;
    // Ids take slots 1 to 30 in the order listed, and slot 0 is the root, so the constructor asks
    // for 31 slots. Adding a view here means raising that count and adding a matching field and
    // cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 1);
    sViewsWithIds.put(R.id.textView18, 2);
    sViewsWithIds.put(R.id.textView17, 3);
    sViewsWithIds.put(R.id.textView15, 4);
    sViewsWithIds.put(R.id.button, 5);
    sViewsWithIds.put(R.id.linearLayout3, 6);
    sViewsWithIds.put(R.id.textView14, 7);
    sViewsWithIds.put(R.id.textView3, 8);
    sViewsWithIds.put(R.id.startTimeOveralModId, 9);
    sViewsWithIds.put(R.id.editEndTime, 10);
    sViewsWithIds.put(R.id.textView5, 11);
    sViewsWithIds.put(R.id.textView13, 12);
    sViewsWithIds.put(R.id.startedStringIdNotUsed, 13);
    sViewsWithIds.put(R.id.endlTimeOveralModId, 14);
    sViewsWithIds.put(R.id.editButtonStart, 15);
    sViewsWithIds.put(R.id.textView6, 16);
    sViewsWithIds.put(R.id.textView151, 17);
    sViewsWithIds.put(R.id.textView31, 18);
    sViewsWithIds.put(R.id.totalEndTimeOveralModId, 19);
    sViewsWithIds.put(R.id.textView7, 20);
    sViewsWithIds.put(R.id.timechangerId, 21);
    // Underscored ids become camel-case fields: wheel_date at slot 22 is read into wheelDate, and
    // likewise wheel_hour at 23 and wheel_min at 24.
    sViewsWithIds.put(R.id.wheel_date, 22);
    sViewsWithIds.put(R.id.wheel_hour, 23);
    sViewsWithIds.put(R.id.wheel_min, 24);
    sViewsWithIds.put(R.id.radioHolderAMPM, 25);
    sViewsWithIds.put(R.id.radioAM, 26);
    sViewsWithIds.put(R.id.radioPM, 27);
    sViewsWithIds.put(R.id.cancelButtonId, 28);
    sViewsWithIds.put(R.id.saveButtonID, 29);
    sViewsWithIds.put(R.id.adView, 30);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final AdView adView;
  @NonNull
  public final Button button;
  @NonNull
  public final Button cancelButtonId;
  @NonNull
  public final TextView editButtonStart;
  @NonNull
  public final TextView editEndTime;
  @NonNull
  public final TextView endlTimeOveralModId;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final RadioButton radioAM;
  @NonNull
  public final LinearLayout radioHolderAMPM;
  @NonNull
  public final RadioButton radioPM;
  @NonNull
  public final Button saveButtonID;
  @NonNull
  public final TextView startTimeOveralModId;
  @NonNull
  public final TextView startedStringIdNotUsed;
  @NonNull
  public final TextView textView13;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView151;
  @NonNull
  public final TextView textView17;
  @NonNull
  public final TextView textView18;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final LinearLayout timechangerId;
  @NonNull
  public final TextView totalEndTimeOveralModId;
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
   * Starts fully set; the constructor's invalidateAll reduces it to 0x2. Any nonzero value makes
   * hasPendingBindings true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FinishFastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Returns 31 entries keyed by the map above. For example, R.id.saveButtonID is slot 29, so
    // bindings[29] is cast to Button for saveButtonID. A layout view of a different type at any id
    // throws ClassCastException in these casts.
    final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
    this.adView = (AdView) bindings[30];
    this.button = (Button) bindings[5];
    this.cancelButtonId = (Button) bindings[28];
    this.editButtonStart = (TextView) bindings[15];
    this.editEndTime = (TextView) bindings[10];
    this.endlTimeOveralModId = (TextView) bindings[14];
    this.linearLayout2 = (LinearLayout) bindings[1];
    this.linearLayout3 = (LinearLayout) bindings[6];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the layout tag from the root, which bind has already matched before calling this
    // constructor.
    this.mboundView0.setTag(null);
    this.radioAM = (RadioButton) bindings[26];
    // radioHolderAMPM is cast to LinearLayout, so the element at that id must be a LinearLayout or
    // a subclass of it.
    this.radioHolderAMPM = (LinearLayout) bindings[25];
    this.radioPM = (RadioButton) bindings[27];
    this.saveButtonID = (Button) bindings[29];
    this.startTimeOveralModId = (TextView) bindings[9];
    this.startedStringIdNotUsed = (TextView) bindings[13];
    this.textView13 = (TextView) bindings[12];
    this.textView14 = (TextView) bindings[7];
    this.textView15 = (TextView) bindings[4];
    this.textView151 = (TextView) bindings[17];
    this.textView17 = (TextView) bindings[3];
    this.textView18 = (TextView) bindings[2];
    this.textView3 = (TextView) bindings[8];
    this.textView31 = (TextView) bindings[18];
    this.textView5 = (TextView) bindings[11];
    this.textView6 = (TextView) bindings[16];
    this.textView7 = (TextView) bindings[20];
    this.timechangerId = (LinearLayout) bindings[21];
    this.totalEndTimeOveralModId = (TextView) bindings[19];
    // The three wheels come from consecutive slots 22, 23 and 24 and must be WheelVerticalView
    // instances.
    this.wheelDate = (WheelVerticalView) bindings[22];
    this.wheelHour = (WheelVerticalView) bindings[23];
    this.wheelMin = (WheelVerticalView) bindings[24];
    // Associates this binding with the root view, then invalidateAll marks it dirty and requests
    // the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes 0x2 under the instance lock, matching the locked reads elsewhere in this class.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any flag bit is set. That holds from construction or invalidateAll until
      // executeBindings clears the word.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the fasting id and returns false for others without storing anything. A null
    // variable is stored; a non-null value of another type throws at the cast.
    if (BR.fasting == variableId) {
      setFasting((Fasting) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns the field. No dirty bit is set and no rebind is requested, so views are not
   * touched by this call.
   */
  public void setFasting(@Nullable Fasting Fasting) {
    this.mFasting = Fasting;
  }

  @Nullable
  public Fasting getFasting() {
    return mFasting;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Whatever the field id, the result is false, so observed field changes do not request a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked block, so pending state ends here. The copy is
      // not used, and no view is updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FinishFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FinishFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FinishFastBinding>inflate(inflater, R.layout.finish_fast, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FinishFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FinishFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent, so the view is left unattached, then sends it through bind to
    // check the tag.
    return bind(inflater.inflate(R.layout.finish_fast, null, false), bindingComponent);
  }
  @NonNull
  public static FinishFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FinishFastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Requires the root's tag to equal this layout's tag. A null or different tag fails equals and
    // throws a RuntimeException that names the tag found.
    if (!"layout/finish_fast_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FinishFastBinding(bindingComponent, view);
  }
}
