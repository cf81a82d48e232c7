/*
 * Binds the custom_fast layout's views (a seek bar, two buttons, a text view, a linear layout and
 * an ad view) to typed fields and keeps one Fasting value. A static id-to-slot map drives
 * mapBindings, and the constructor casts each slot into its field. The inflate and bind overloads
 * all end in that constructor. A lock-guarded flag word tracks pending rebinds and is set by
 * invalidateAll and cleared by executeBindings.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;
import com.google.android.gms.ads.AdView;

public class CustomFastBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Slot 0 is the root, and these six ids take slots 1 to 6, giving the 7 slots requested in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout6, 1);
    sViewsWithIds.put(R.id.button6, 2);
    sViewsWithIds.put(R.id.fastingHoursId, 3);
    sViewsWithIds.put(R.id.seekBar, 4);
    sViewsWithIds.put(R.id.button5, 5);
    sViewsWithIds.put(R.id.adView, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final AdView adView;
  @NonNull
  public final Button button5;
  @NonNull
  public final Button button6;
  @NonNull
  public final TextView fastingHoursId;
  @NonNull
  public final LinearLayout linearLayout6;
  @NonNull
  public final SeekBar seekBar;
  // variables
  @Nullable
  private Fasting mFasting;
  /**
   * All bits start set; invalidateAll in the constructor replaces them with 0x2. Nonzero means a
   * rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomFastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills 7 slots from the map. For example, R.id.seekBar is slot 4, so bindings[4] becomes the
    // SeekBar field. A mismatched view type throws ClassCastException at the cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.adView = (AdView) bindings[6];
    this.button5 = (Button) bindings[5];
    this.button6 = (Button) bindings[2];
    this.fastingHoursId = (TextView) bindings[3];
    this.linearLayout6 = (LinearLayout) bindings[1];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the layout tag from the root after bind has verified it.
    this.mboundView0.setTag(null);
    this.seekBar = (SeekBar) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write consistent with the locked reads in hasPendingBindings and
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the fasting id, and false for any other id with nothing stored. Null
    // is stored as is; a non-Fasting object fails the cast.
    if (BR.fasting == variableId) {
      setFasting((Fasting) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the field without marking it dirty or requesting a rebind, so no view is refreshed by
   * this call.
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
    // Both paths return false, so field changes never request a rebind.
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
      // Clears all flags under the lock. The local copy is not read afterwards, and no view is
      // written here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static CustomFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CustomFastBinding>inflate(inflater, R.layout.custom_fast, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CustomFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then routes through bind so the root tag is
    // checked.
    return bind(inflater.inflate(R.layout.custom_fast, null, false), bindingComponent);
  }
  @NonNull
  public static CustomFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomFastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws if the root's tag is not this layout's tag, including when the tag is null.
    if (!"layout/custom_fast_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CustomFastBinding(bindingComponent, view);
  }
}
