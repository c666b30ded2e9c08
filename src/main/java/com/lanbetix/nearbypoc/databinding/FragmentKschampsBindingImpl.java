/*
 * Concrete binding for the fragment_kschamps layout. A static table gives each of eighteen views
 * with an id a slot from 1 to 18, and mapBindings fills a nineteen-entry array from the inflated
 * root. The private constructor casts those slots into the parent's fields and keeps slot 0, the
 * root ScrollView, for itself. With no variables or observed fields, executeBindings only resets
 * the dirty flag, and invalidateAll sets one bit and requests a rebind.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.nearbypoc.R;

public class FragmentKschampsBindingImpl extends FragmentKschampsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids come from two R classes, but in every case the slot number is what the private
        // constructor reads. A new view therefore needs both an entry here and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_champions, 1);
        sViewsWithIds.put(R.id.tv_vertical_champion, 2);
        sViewsWithIds.put(com.drl.mr.R.id.tv_date, 3);
        sViewsWithIds.put(R.id.cl_winner_department, 4);
        sViewsWithIds.put(com.drl.mr.R.id.tv_department, 5);
        sViewsWithIds.put(R.id.iv_trophy, 6);
        sViewsWithIds.put(R.id.tv_department_spinner_title, 7);
        sViewsWithIds.put(R.id.spinner_departments, 8);
        sViewsWithIds.put(com.drl.mr.R.id.tv_rsm_title, 9);
        sViewsWithIds.put(com.drl.mr.R.id.userview_rsm, 10);
        sViewsWithIds.put(com.drl.mr.R.id.tv_asm_title, 11);
        sViewsWithIds.put(com.drl.mr.R.id.userview_asm_1, 12);
        sViewsWithIds.put(com.drl.mr.R.id.userview_asm_2, 13);
        sViewsWithIds.put(com.drl.mr.R.id.tv_psr_title, 14);
        sViewsWithIds.put(com.drl.mr.R.id.userview_psr_1, 15);
        sViewsWithIds.put(com.drl.mr.R.id.userview_psr_2, 16);
        sViewsWithIds.put(com.drl.mr.R.id.userview_psr_3, 17);
        sViewsWithIds.put(R.id.tv_error, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentKschampsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 is the root slot plus the eighteen mapped views, one more than the
        // highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentKschampsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, tvAsmTitle
        // takes bindings[11] while userviewRsm takes bindings[10]. A local field count of 0 means
        // no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.lanbetix.nearbypoc.ui.views.UserView) bindings[12]
            , (com.lanbetix.nearbypoc.ui.views.UserView) bindings[13]
            , (com.lanbetix.nearbypoc.ui.views.UserView) bindings[15]
            , (com.lanbetix.nearbypoc.ui.views.UserView) bindings[16]
            , (com.lanbetix.nearbypoc.ui.views.UserView) bindings[17]
            , (com.lanbetix.nearbypoc.ui.views.UserView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root's tag is cleared, and setRootTag then records this binding on the root
        // view.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass, which only clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any field change returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because no expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
