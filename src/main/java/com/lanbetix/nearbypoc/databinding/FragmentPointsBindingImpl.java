/*
 * Concrete binding for fragment_points: one mapBindings pass locates the root ConstraintLayout and
 * five tagged views, hands the five to the base class and keeps the root itself. The layout binds
 * no variables or observables, so setVariable and onFieldChange perform no view updates.
 * executeBindings only clears mDirtyFlags, the one piece of state, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public class FragmentPointsBindingImpl extends FragmentPointsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
static  {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_graph, 1);
        sViewsWithIds.put(R.id.circle_progress_dinacharya, 2);
        sViewsWithIds.put(R.id.circle_progress_health_status, 3);
        sViewsWithIds.put(R.id.circle_progress_safety_checklist, 4);
        sViewsWithIds.put(com.drl.mr.R.id.tv_total_score_value, 5);
        }
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public FragmentPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills a 6-slot array: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so bind and DataBindingUtil can find it later instead of
        // creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag this layout uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
            return variableSet;
    }

    @Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
