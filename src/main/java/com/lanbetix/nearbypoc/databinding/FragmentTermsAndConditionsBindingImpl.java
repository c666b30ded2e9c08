/*
 * Binds fragment_terms_and_conditions to an AuthViewModel. Its one expression makes the back
 * button visible when authMode holds REGISTER or PSRREGISTER, and INVISIBLE otherwise, so it keeps
 * its space in the layout. mDirtyFlags is set under the instance lock by invalidateAll (0x4),
 * setViewModel (0x2) and the authMode callback (0x1), and each of these requests a rebind.
 * executeBindings snapshots the bits, re-registers the authMode observer and sets btnBack's
 * visibility. The constructor gives the parent six views and one observable slot, clears the tags
 * on btnBack and the root, and ends with invalidateAll.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * btnBack at slot 1 and the root at slot 0 are not in this map. The constructor reads them
     * from those slots directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(com.drl.mr.R.id.decline_button, 3);
        sViewsWithIds.put(com.drl.mr.R.id.accept_button, 4);
        sViewsWithIds.put(R.id.first_text, 5);
        sViewsWithIds.put(R.id.second_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: acceptButton is
        // slot 4, bottomLayout 2, btnBack 1, declineButton 3, and the two texts 5 and 6.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // In this constructor, only btnBack and the root have their tags cleared.
        this.btnBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass evaluate authMode with no view model. A null mode matches
        // neither REGISTER nor PSRREGISTER, so btnBack starts INVISIBLE (4).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops the all-ones start value. 0x4 still passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones value held before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read authMode from the new view model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and updateRegistration in executeBindings fills it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthMode((androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthMode(androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> ViewModelAuthMode, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled. Other ids return false.
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock, so a change that lands
            // mid-pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        int viewModelAuthModeIntensifyRegisterAuthModeREGISTER = 0;
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
        boolean intensifyRegister = false;
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode viewModelAuthModeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> viewModelAuthMode = null;

                if (viewModel != null) {
                    // read viewModel.authMode
                    viewModelAuthMode = viewModel.getAuthMode();
                }
                // Moves the slot-0 observer to the current field, or watches nothing when the view
                // model is null.
                updateRegistration(0, viewModelAuthMode);


                if (viewModelAuthMode != null) {
                    // read viewModel.authMode.get()
                    viewModelAuthModeGet = viewModelAuthMode.get();
                }

                // read (viewModel.authMode.get()) == (AuthMode.REGISTER)
                intensifyRegister = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.REGISTER);
            // Local bit 0x8 means authMode is not REGISTER. It gates the PSRREGISTER comparison
            // that follows.
            if((dirtyFlags & 0x7L) != 0) {
                if(intensifyRegister) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read (viewModel.authMode.get()) == (AuthMode.PSRREGISTER), only when not REGISTER
        boolean intensifyPsrregister = ((dirtyFlags & 0x8L) != 0) && ((viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.PSRREGISTER));
        // Example: REGISTER is true at once. PSRREGISTER fails the first test, sets 0x8, then
        // passes the second. LOGIN or null fails both and gives 4 (INVISIBLE).
        if ((dirtyFlags & 0x7L) != 0) {
                boolean intensifyRegisterOrPsrregister = (intensifyRegister) ? (true) : (intensifyPsrregister);
            // Bits 0x40 and 0x20 go only into the local copy and are not read afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(intensifyRegisterOrPsrregister) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read REGISTER || PSRREGISTER ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelAuthModeIntensifyRegisterAuthModeREGISTER = (intensifyRegisterOrPsrregister) ? (0x00000000) : (0x00000004);
        }
        // When no bit in 0x7 is dirty, btnBack keeps its current visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnBack.setVisibility(viewModelAuthModeIntensifyRegisterAuthModeREGISTER);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModel.authMode.get()) == (AuthMode.REGISTER) is false
        flag 4 (0x10L): (viewModel.authMode.get()) == (AuthMode.REGISTER) is true
        flag 5 (0x20L): REGISTER || PSRREGISTER ? View.VISIBLE : View.INVISIBLE is false
        flag 6 (0x40L): REGISTER || PSRREGISTER ? View.VISIBLE : View.INVISIBLE is true
    flag mapping end*/
}
