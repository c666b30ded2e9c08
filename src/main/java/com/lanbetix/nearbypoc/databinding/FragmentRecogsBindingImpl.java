/*
 * Concrete binding for fragment_recogs: one mapBindings pass finds the root ConstraintLayout, the
 * RecyclerView and the error TextView, and the last two go to the base class. With no variables or
 * observed fields, executeBindings has no views to update. It only resets mDirtyFlags, which
 * invalidateAll sets to 0x1L and hasPendingBindings tests.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public class FragmentRecogsBindingImpl extends FragmentRecogsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_recogs, 1);
        sViewsWithIds.put(R.id.tv_error, 2);
        }
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public FragmentRecogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root, rvRecogs and tvError.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private FragmentRecogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call reuses it.
        setRootTag(root);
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
            // True from construction, since invalidateAll runs there, until the first
            // executeBindings clears the flag.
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
            // Clearing is the whole bind pass, as no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
