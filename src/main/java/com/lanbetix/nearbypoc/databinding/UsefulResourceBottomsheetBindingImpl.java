/*
 * Fills the useful-resources bottom sheet binding. The static table places five ids in slots 1 to
 * 5, and slot 0 is the root ConstraintLayout. The private constructor then casts each slot into
 * the parent's parameter order. No variables exist, so the dirty flag only records a requested
 * rebind, which executeBindings clears.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetix.nearbypoc.R;

public class UsefulResourceBottomsheetBindingImpl extends UsefulResourceBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, not the parent's field order. For example,
        // layout_faq is slot 1 but the fourth constructor argument.
        sViewsWithIds.put(R.id.layout_faq, 1);
        sViewsWithIds.put(R.id.iv_faq, 2);
        sViewsWithIds.put(R.id.layout_covid_updates, 3);
        sViewsWithIds.put(R.id.iv_covid_updates, 4);
        sViewsWithIds.put(R.id.view_space, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UsefulResourceBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the five ids plus the root slot. It must grow if the table gains an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsefulResourceBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 4 (iv_covid_updates) because the parent takes ivCovidUpdates
        // first. A wrong slot would either fail a cast or silently swap the two icons.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This comes before setRootTag so that the binding tag stored on the root, when the root
        // is this layout, is not cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, meaning "rebind everything".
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
            // Reports success for any id, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since the sheet has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
