/*
 * Binds the views of the activity_main layout to typed public fields by looking up each id once,
 * when the binding is built. The static table gives each id a slot in the array that mapBindings
 * fills, and the constructor copies each slot into its field. A Fasting value can be stored and
 * returned by getFasting, but executeBindings only clears the pending flags, so this class changes
 * no view. Instances come from the inflate and bind factories; bind checks the root's layout tag
 * first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;
import com.google.android.gms.ads.AdView;

/**
 * Holds the mapped views of R.layout.activity_main: the goal texts, the idle and running fast
 * views, the seven bars with their day and date labels, and the time picker, plus a Fasting
 * variable that is never read.
 */
public class ActivityMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // The id-to-slot table gives each view id a slot from 1 to 41; slot 0 is kept for the root
    // layout, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 13 cover the goal texts, the idle and running fast views, and the start button.
    sViewsWithIds.put(R.id.mainGoal, 1);
    sViewsWithIds.put(R.id.fastingImageId, 2);
    sViewsWithIds.put(R.id.startInfoLayoutId, 3);
    sViewsWithIds.put(R.id.goalHoursId, 4);
    sViewsWithIds.put(R.id.runningFastInfoLayoutId, 5);
    sViewsWithIds.put(R.id.liveTimeId, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.startTimeId, 8);
    sViewsWithIds.put(R.id.endTimeId, 9);
    sViewsWithIds.put(R.id.startFastingButtonId, 10);
    sViewsWithIds.put(R.id.fastingButtonImageId, 11);
    sViewsWithIds.put(R.id.startFastingTextButtonId, 12);
    sViewsWithIds.put(R.id.hourGoalGraphId, 13);
    sViewsWithIds.put(R.id.container, 14);
    // Slots 15 to 36 hold the seven bars, then their day labels, then their date labels, each
    // group in first-to-seventh order.
    sViewsWithIds.put(R.id.firstImageId, 15);
    sViewsWithIds.put(R.id.secondImageId, 16);
    sViewsWithIds.put(R.id.thirdImageId, 17);
    sViewsWithIds.put(R.id.fourthImageId, 18);
    sViewsWithIds.put(R.id.fifthImageId, 19);
    sViewsWithIds.put(R.id.sixthImageId, 20);
    sViewsWithIds.put(R.id.seventhImageId, 21);
    sViewsWithIds.put(R.id.lineBorderId, 22);
    sViewsWithIds.put(R.id.firstDayId, 23);
    sViewsWithIds.put(R.id.secondDayId, 24);
    sViewsWithIds.put(R.id.thirdDayId, 25);
    sViewsWithIds.put(R.id.fourthDayId, 26);
    sViewsWithIds.put(R.id.fifthDayId, 27);
    sViewsWithIds.put(R.id.sixthDayId, 28);
    sViewsWithIds.put(R.id.seventhDayId, 29);
    sViewsWithIds.put(R.id.firstDateId, 30);
    sViewsWithIds.put(R.id.secondDateId, 31);
    sViewsWithIds.put(R.id.thirdDateId, 32);
    sViewsWithIds.put(R.id.fourthDateId, 33);
    sViewsWithIds.put(R.id.fifthDateId, 34);
    sViewsWithIds.put(R.id.sixthDateId, 35);
    sViewsWithIds.put(R.id.seventhDateId, 36);
    sViewsWithIds.put(R.id.adView, 37);
    // Slots 38 to 41 hold the time changer and its AM and PM buttons.
    sViewsWithIds.put(R.id.timechangerId, 38);
    sViewsWithIds.put(R.id.radioHolderAMPM, 39);
    sViewsWithIds.put(R.id.radioAM, 40);
    sViewsWithIds.put(R.id.radioPM, 41);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final AdView adView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView endTimeId;
  @NonNull
  public final ImageView fastingButtonImageId;
  @NonNull
  public final ImageView fastingImageId;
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
  public final TextView goalHoursId;
  @NonNull
  public final TextView hourGoalGraphId;
  @NonNull
  public final TextView lineBorderId;
  @NonNull
  public final TextView liveTimeId;
  @NonNull
  public final TextView mainGoal;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RadioButton radioAM;
  @NonNull
  public final LinearLayout radioHolderAMPM;
  @NonNull
  public final RadioButton radioPM;
  @NonNull
  public final LinearLayout runningFastInfoLayoutId;
  @NonNull
  public final TextView secondDateId;
  @NonNull
  public final TextView secondDayId;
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
  public final LinearLayout startFastingButtonId;
  @NonNull
  public final TextView startFastingTextButtonId;
  @NonNull
  public final LinearLayout startInfoLayoutId;
  @NonNull
  public final TextView startTimeId;
  @NonNull
  public final TextView thirdDateId;
  @NonNull
  public final TextView thirdDayId;
  @NonNull
  public final ImageView thirdImageId;
  @NonNull
  public final LinearLayout timechangerId;
  // variables
  @Nullable
  private Fasting mFasting;
  /**
   * With every bit set, bindings count as pending from the start; invalidateAll in the constructor
   * replaces this with a single bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument, 0, is the number of observed fields, which matches onFieldChange handling
    // none.
    super(bindingComponent, root, 0);
    // 42 is one more than the highest slot, 41, so every entry in the table has a place in the
    // array.
    final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
    this.adView = (AdView) bindings[37];
    this.container = (ConstraintLayout) bindings[14];
    this.endTimeId = (TextView) bindings[9];
    this.fastingButtonImageId = (ImageView) bindings[11];
    this.fastingImageId = (ImageView) bindings[2];
    this.fifthDateId = (TextView) bindings[34];
    this.fifthDayId = (TextView) bindings[27];
    this.fifthImageId = (ImageView) bindings[19];
    this.firstDateId = (TextView) bindings[30];
    this.firstDayId = (TextView) bindings[23];
    this.firstImageId = (ImageView) bindings[15];
    this.fourthDateId = (TextView) bindings[33];
    this.fourthDayId = (TextView) bindings[26];
    this.fourthImageId = (ImageView) bindings[18];
    this.goalHoursId = (TextView) bindings[4];
    this.hourGoalGraphId = (TextView) bindings[13];
    this.lineBorderId = (TextView) bindings[22];
    this.liveTimeId = (TextView) bindings[6];
    this.mainGoal = (TextView) bindings[1];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag from the root after mapping; setRootTag below then ties the root to
    // this binding.
    this.mboundView0.setTag(null);
    this.progressBar = (ProgressBar) bindings[7];
    this.radioAM = (RadioButton) bindings[40];
    this.radioHolderAMPM = (LinearLayout) bindings[39];
    this.radioPM = (RadioButton) bindings[41];
    this.runningFastInfoLayoutId = (LinearLayout) bindings[5];
    this.secondDateId = (TextView) bindings[31];
    this.secondDayId = (TextView) bindings[24];
    this.secondImageId = (ImageView) bindings[16];
    this.seventhDateId = (TextView) bindings[36];
    this.seventhDayId = (TextView) bindings[29];
    this.seventhImageId = (ImageView) bindings[21];
    this.sixthDateId = (TextView) bindings[35];
    this.sixthDayId = (TextView) bindings[28];
    this.sixthImageId = (ImageView) bindings[20];
    this.startFastingButtonId = (LinearLayout) bindings[10];
    this.startFastingTextButtonId = (TextView) bindings[12];
    this.startInfoLayoutId = (LinearLayout) bindings[3];
    this.startTimeId = (TextView) bindings[8];
    this.thirdDateId = (TextView) bindings[32];
    this.thirdDayId = (TextView) bindings[25];
    this.thirdImageId = (ImageView) bindings[17];
    this.timechangerId = (LinearLayout) bindings[38];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one pending bit, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // Asks the base class to run executeBindings later rather than now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings hold.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fasting is accepted; any other id returns false and stores nothing.
    if (BR.fasting == variableId) {
      // A value that is not a Fasting makes this cast throw ClassCastException.
      setFasting((Fasting) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFasting(@Nullable Fasting Fasting) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.mFasting = Fasting;
  }

  @Nullable
  public Fasting getFasting() {
    return mFasting;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so every change report is ignored.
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
      // Takes and clears the flags under the same lock invalidateAll uses, so a bit set after the
      // copy waits for the next pass; no view is updated from the flags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the overload below inflates through
    // DataBindingUtil with R.layout.activity_main.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check below applies.
    return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/activity_main_0; any other view, including one from a
    // different layout, makes bind throw.
    if (!"layout/activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMainBinding(bindingComponent, view);
  }
}
