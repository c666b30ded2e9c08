/*
 * Binds the address details layout to an AuthViewModel, and the only effect it drives is btnBack's
 * visibility: VISIBLE when authMode is REGISTER or PSRREGISTER, INVISIBLE otherwise. Changes
 * arrive through setViewModel, through onFieldChange when the registered authMode field changes,
 * or through invalidateAll, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads authMode, moves the
 * listener registration and applies the visibility. Bit 0x1 means authMode changed, 0x2 the model
 * was replaced and 0x4 a full invalidation.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentAddressDetailsBindingImpl extends FragmentAddressDetailsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps view ids to slots of the array built by mapBindings; slots 0 (root ScrollView)
            // and 1 (btnBack) are not listed, and the constructor clears those two views' tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.edt_house_no, 2);
            sViewsWithIds.put(R.id.edt_addr1, 3);
            sViewsWithIds.put(R.id.edt_addr2, 4);
            sViewsWithIds.put(R.id.edt_city, 5);
            sViewsWithIds.put(R.id.edt_state, 6);
            sViewsWithIds.put(R.id.bt_next, 7);
        }
        // views
        @NonNull
        private final android.widget.ScrollView mboundView0;
        /**
         * The all-ones start value is overwritten with 0x4 when the constructor calls
         * invalidateAll.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;

        public FragmentAddressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 8 is the size of the bindings array, slots 0 through 7.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private FragmentAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 1 is the count of observable slots, slot 0 being viewModel.authMode; array order
            // differs from parameter order, e.g. edtHouseNo comes from slot 2 and btNext from slot
            // 7.
            super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                );
            this.btnBack.setTag(null);
            this.mboundView0 = (android.widget.ScrollView) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first pass sets btnBack's visibility even before a
            // model exists; with no model the button ends up INVISIBLE.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assignment rather than OR: 0x4 alone already passes every 0x7 check in
                    // executeBindings, so pending bits need not be kept.
                    mDirtyFlags = 0x4L;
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
            // Returns false for any id other than viewModel so a caller can tell this layout has
            // no such variable.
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

        public void setViewModel(@Nullable com.lanbetix.nearbypoc.ui.auth.AuthViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // 0x2 makes executeBindings read authMode from the new model and move the slot 0
                // listener to its field.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Slot 0 is the one registered by updateRegistration(0, ...) in
                    // executeBindings, so the object here is the authMode field.
                    return onChangeViewModelAuthMode((androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode>) object, fieldId);
            }
            return false;
        }

        private boolean onChangeViewModelAuthMode(androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> ViewModelAuthMode, int fieldId) {
            switch (fieldId) {
                // fieldId 0 is the whole-value change an ObservableField reports from set();
                // returning true tells the base class to schedule a rebind.
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing under the lock means a change arriving during this pass sets
                // fresh bits and triggers another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int viewModelAuthModeRegisterViewVISIBLEViewModelAuthModePsrregisterViewVISIBLEViewINVISIBLE = 0;
            boolean ViewModelAuthModeRegister = false;
            boolean ViewModelAuthModePsrregister = false;
            com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> viewModelAuthMode = null;
            com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode viewModelAuthModeGet = null;

            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.authMode
                        viewModelAuthMode = viewModel.getAuthMode();
                    }
                    // Points slot 0's listener at the current authMode field, replacing the
                    // previous one; a null field just drops the old listener.
                    updateRegistration(0, viewModelAuthMode);


                    if (viewModelAuthMode != null) {
                        // read viewModel.authMode.get()
                        viewModelAuthModeGet = viewModelAuthMode.get();
                    }


                    // read viewModel.authMode.get() == com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.REGISTER
                    ViewModelAuthModeRegister = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.REGISTER);
                // 0x10 and 0x8 record locally which way the REGISTER test went; 0x8 gates the
                // PSRREGISTER test below, so that comparison runs only when the mode is not
                // REGISTER.
                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewModelAuthModeRegister) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            // PSRREGISTER is only checked when the mode is not REGISTER
            if ((dirtyFlags & 0x8L) != 0) {
                    // read viewModel.authMode.get() == com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.PSRREGISTER
                    ViewModelAuthModePsrregister = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.PSRREGISTER);
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // Trace: with authMode PSRREGISTER, Register is false, 0x8 is set, Psrregister is
                // true and the result is VISIBLE; a null model or null value makes both false and
                // gives INVISIBLE, which keeps the button's space in the layout.
                if (ViewModelAuthModeRegister ? true : ViewModelAuthModePsrregister) {
                        if((dirtyFlags & 0x7L) != 0) {
                            dirtyFlags |= 0x40L;
                        }
                    // read View.VISIBLE
                    viewModelAuthModeRegisterViewVISIBLEViewModelAuthModePsrregisterViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else {
                        if((dirtyFlags & 0x7L) != 0) {
                            dirtyFlags |= 0x20L;
                        }

                    // read View.INVISIBLE
                    viewModelAuthModeRegisterViewVISIBLEViewModelAuthModePsrregisterViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three change bits, so a rebind with an unchanged mode re-applies
            // the same visibility.
            this.btnBack.setVisibility(viewModelAuthModeRegisterViewVISIBLEViewModelAuthModePsrregisterViewVISIBLEViewINVISIBLE);
        }
    }
}
