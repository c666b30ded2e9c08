/*
 * Concrete row_recog binding with no variables, so its only state is a dirty flag. The constructor
 * maps the root and nine identified views into a ten-slot array, passes the nine children up, then
 * sets the flag and requests a rebind. The resulting executeBindings pass just clears the flag.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public class RowRecogBindingImpl extends RowRecogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the constructor's casts, e.g. slot 7 is clRank and slot 9 is
    // tvTotalRank.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_recog, 1);
    sViewsWithIds.put(R.id.tv_reward_title, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.tv_received_on_title, 5);
    sViewsWithIds.put(R.id.tv_received_on_value, 6);
    sViewsWithIds.put(R.id.cl_rank, 7);
    sViewsWithIds.put(R.id.tv_rank, 8);
    sViewsWithIds.put(R.id.tv_total_rank, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 reports pending bindings until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public RowRecogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 plus nine children at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RowRecogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a pass, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id returns true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected void executeBindings() {
    // Clearing the flag is all this pass does; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
