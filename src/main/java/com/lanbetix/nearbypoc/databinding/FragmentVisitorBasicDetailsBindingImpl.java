/*
 * Finds the seventeen views of the visitor basic-details screen, passes them to its parent's
 * fields, and accepts an AuthViewModel as the layout variable. Setting the view model, through
 * setViewModel or setVariable, stores it, sets dirty flag 0x1, notifies listeners on this binding
 * and requests a rebind. invalidateAll sets flag 0x2 for a full pass instead. Each pass takes the
 * flags under the lock and zeroes them. Construction maps the views, clears the root ScrollView's
 * tag, sets the root tag and then calls invalidateAll.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentVisitorBasicDetailsBindingImpl extends FragmentVisitorBasicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 hold the named views and slot 0 holds the root ScrollView, giving the
        // eighteen slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.edt_age, 3);
        sViewsWithIds.put(R.id.male_layout, 4);
        sViewsWithIds.put(R.id.male_text_view, 5);
        sViewsWithIds.put(R.id.female_layout, 6);
        sViewsWithIds.put(R.id.female_text_view, 7);
        sViewsWithIds.put(R.id.nameIcon, 8);
        sViewsWithIds.put(R.id.nameSpinner, 9);
        sViewsWithIds.put(R.id.pinIcon, 10);
        sViewsWithIds.put(R.id.locationSpinner, 11);
        sViewsWithIds.put(R.id.plantIcon, 12);
        sViewsWithIds.put(R.id.plantSpinner, 13);
        sViewsWithIds.put(R.id.zoneIcon, 14);
        sViewsWithIds.put(R.id.zoneSpinner, 15);
        sViewsWithIds.put(R.id.bt_next, 16);
        sViewsWithIds.put(R.id.bt_login, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentVisitorBasicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorBasicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slot 17 comes first and slot
        // 16 second. The 0 means this binding watches no observable field. The four spinners are
        // SmartMaterialSpinner views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, so the first pass is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. That
                // changes nothing, because a pass clears all flags.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so callers can tell the variable was not taken. A value of
        // another type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.lanbetix.nearbypoc.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanbetix.nearbypoc.ui.auth.AuthViewModel ViewModel) {
        // The field is stored first, then the flag is set, then the rebind is requested, so the
        // scheduled pass sees the new model. A null model is accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the viewModel, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
