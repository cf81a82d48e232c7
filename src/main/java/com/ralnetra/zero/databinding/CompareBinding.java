/*
 * Binds the compare layout's views to typed fields and holds one Fasting value. Static code maps
 * each view id to a slot in the array that mapBindings fills, and the constructor copies those
 * slots into the final fields. Every static inflate and bind method ends in that constructor. One
 * dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it. Setting the Fasting value only stores it
 * and does not mark anything dirty.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnetra.zero.BR;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.Fasting;
import com.google.android.gms.ads.AdView;

public class CompareBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layouts are included, so mapBindings gets null for included layouts.
    sIncludes = null;
    // Each value is the slot in the bindings array where that view lands. Slot 0 is kept for the
    // root, so ids run from 1 to 9, which is why the constructor asks for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayoutWeight, 1);
    sViewsWithIds.put(R.id.backWeightButtonId, 2);
    sViewsWithIds.put(R.id.textView19, 3);
    sViewsWithIds.put(R.id.linearLayout11, 4);
    sViewsWithIds.put(R.id.fastWebView, 5);
    sViewsWithIds.put(R.id.textView29, 6);
    sViewsWithIds.put(R.id.weightWebView, 7);
    sViewsWithIds.put(R.id.adView, 8);
    sViewsWithIds.put(R.id.textView28, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final AdView adView;
  @NonNull
  public final Button backWeightButtonId;
  @NonNull
  public final ConstraintLayout constraintLayoutWeight;
  @NonNull
  public final WebView fastWebView;
  @NonNull
  public final LinearLayout linearLayout11;
  @NonNull
  public final TextView textView19;
  @NonNull
  public final TextView textView28;
  @NonNull
  public final TextView textView29;
  @NonNull
  public final WebView weightWebView;
  // variables
  @Nullable
  private Fasting mFasting;
  /**
   * Starts with every bit set, and the constructor's call to invalidateAll narrows it to 0x2. Any
   * nonzero value means bindings are pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Returns 10 views indexed by the map above. For example, R.id.adView maps to 8, so
    // bindings[8] is cast to AdView below. A view of another type at that id would fail the cast
    // here.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.adView = (AdView) bindings[8];
    this.backWeightButtonId = (Button) bindings[2];
    this.constraintLayoutWeight = (ConstraintLayout) bindings[1];
    this.fastWebView = (WebView) bindings[5];
    this.linearLayout11 = (LinearLayout) bindings[4];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag, which bind checked before it called this constructor.
    this.mboundView0.setTag(null);
    this.textView19 = (TextView) bindings[3];
    this.textView28 = (TextView) bindings[9];
    this.textView29 = (TextView) bindings[6];
    this.weightWebView = (WebView) bindings[7];
    // Ties this binding to the root view; invalidateAll then schedules the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit 0x2 under the lock, so hasPendingBindings and executeBindings read a
        // consistent value.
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
    // Only the fasting id is accepted. Any other id returns false and leaves mFasting unchanged. A
    // non-null value that is not a Fasting throws ClassCastException at the cast.
    if (BR.fasting == variableId) {
      setFasting((Fasting) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; it neither sets a dirty bit nor requests a rebind.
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
    // Returns false for every field id, so no observed field change leads to a rebind.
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
      // Reads and zeroes the flags in one locked step, so hasPendingBindings then reports false.
      // The copied value is not used to update any view.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static CompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompareBinding>inflate(inflater, R.layout.compare, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the view is not attached anywhere, then hands it to bind for
    // the tag check.
    return bind(inflater.inflate(R.layout.compare, null, false), bindingComponent);
  }
  @NonNull
  public static CompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A missing tag reads as null, which fails equals, so
    // both a wrong tag and a missing tag throw.
    if (!"layout/compare_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CompareBinding(bindingComponent, view);
  }
}
