/*
 * Builds the rewards binding by mapping fourteen id'd views and the root LinearLayout out of the
 * inflated tree in one mapBindings walk. It then hands the views to the parent constructor in that
 * class's parameter order. No variables or observed fields exist, so the dirty flag only marks
 * that a first pass is pending. executeBindings clears it and sets no view values, which leaves
 * all scores and progress to be set elsewhere.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public class ActivityRewardsBindingImpl extends ActivityRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the layout's order. Each number here must match the index read in
        // the constructor below.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.circle_progress_dinacharya, 3);
        sViewsWithIds.put(R.id.tv_dincharya_pts, 4);
        sViewsWithIds.put(R.id.tv_dincharya_pts_max, 5);
        sViewsWithIds.put(R.id.circle_progress_health_status, 6);
        sViewsWithIds.put(R.id.tv_health_status_pts, 7);
        sViewsWithIds.put(R.id.tv_health_status_max, 8);
        sViewsWithIds.put(R.id.circle_progress_safety_checklist, 9);
        sViewsWithIds.put(R.id.tv_safety_checklist_pts, 10);
        sViewsWithIds.put(R.id.tv_safety_checklist_pts_max, 11);
        sViewsWithIds.put(R.id.tv_total_score_value, 12);
        sViewsWithIds.put(R.id.tab_layout_reward_recog, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the parent's parameter order. For the health status pair,
        // slot 8 (the maximum label) is passed before slot 7 (the points), matching
        // tvHealthStatusMax before tvHealthStatusPts.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means one pending pass with nothing to compute.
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
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and none is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
