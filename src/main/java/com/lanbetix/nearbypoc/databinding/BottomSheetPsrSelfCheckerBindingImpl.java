/*
 * Builds the self-checker bottom-sheet binding from one walk of the inflated tree. mapBindings
 * fills a twelve-slot array, with the root LinearLayout at 0 and eleven views at the slots in
 * sViewsWithIds, and the private constructor casts each slot into the matching parent field.
 * executeBindings writes nothing to these views, so the dirty flag only records whether the pass
 * scheduled by invalidateAll has run.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public class BottomSheetPsrSelfCheckerBindingImpl extends BottomSheetPsrSelfCheckerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 11 here, and the constructor reads each field from its slot. The
        // table and the casts must change together.
        sViewsWithIds.put(R.id.question_title, 1);
        sViewsWithIds.put(R.id.current_counter, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.temperature_layout, 4);
        sViewsWithIds.put(R.id.et_temp_one, 5);
        sViewsWithIds.put(R.id.et_temp_two, 6);
        sViewsWithIds.put(R.id.et_temp_three, 7);
        sViewsWithIds.put(R.id.et_temp_four, 8);
        sViewsWithIds.put(R.id.disclimer_title, 9);
        sViewsWithIds.put(R.id.disclimer_description, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetPsrSelfCheckerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven IDs plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetPsrSelfCheckerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: etTempOne is slot 5, etTempTwo 6, etTempThree 7 and etTempFour 8.
        // Because the parent lists them as Four, One, Three, Two, the casts read 8, 5, 7, 6 in
        // that order. Likewise currentCounter reads 2, disclimerDescription 10, disclimerTitle 9
        // and questionTitle 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root so setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass.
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
            // Stays true from construction until the scheduled executeBindings resets the flags.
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
            // None of the eleven views gets a value here; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
