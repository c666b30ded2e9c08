/*
 * Binds the rewards row layout to typed view references. A static table maps each view id to a
 * slot. mapBindings fills an array in that slot order, and the private constructor casts the slots
 * into the parent's fields. No variables are bound, so the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.nearbypoc.R;

public class RowRewardsBindingImpl extends RowRewardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 1 because slot 0 holds the root LinearLayout. That is why the
        // constructor asks mapBindings for 7 entries: six ids plus the root.
        sViewsWithIds.put(R.id.tv_reward_title, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_received_on_title, 4);
        sViewsWithIds.put(R.id.tv_received_on_value, 5);
        sViewsWithIds.put(R.id.ll_check_email, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must follow the parent constructor's parameters, not the slot numbers.
        // For example, slot 2 (iv_icon) goes first as the ImageView. Swapping two TextView slots
        // would silently bind the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This must run before setRootTag. When the root view is this LinearLayout, reversing the
        // two steps would erase the tag that links the view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for the whole layout. The field starts as all ones and is only
                // reset to 0 by executeBindings.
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
        // This returns true for every id, even though the layout declares no variables, so a
        // caller is never told that its value was ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags under the lock is the whole rebind. Afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
