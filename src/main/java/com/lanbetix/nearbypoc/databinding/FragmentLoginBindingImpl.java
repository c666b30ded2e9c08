/*
 * Concrete binding for the login layout that shows or hides views according to an AuthViewModel.
 * Calls to setViewModel, and changes to the model's authMode and otpSent observables, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, moves its listeners to the current
 * observables and writes visibilities. authMode drives btRegister, btnBack and four layout views,
 * while otpSent drives etOtp and btResendOtp.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views get id-based slots (9 to 11). Slots 1 to 8 have no entry because
        // mapBindings finds those views by the binding tags they carry for their expressions, and
        // the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.et_phone_number, 10);
        sViewsWithIds.put(R.id.bt_next, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1 for the authMode and otpSent
        // observables that executeBindings registers.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.btRegister.setTag(null);
        this.btResendOtp.setTag(null);
        this.btnBack.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view once all tags placed for mapBindings are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which falls inside both masks 0xd and 0xe, so the first pass
                // evaluates every expression.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.viewModel, which tells the caller the variable
        // does not belong to this layout.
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model, even null, forces both
            // observables to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 and 1 match the first argument of the updateRegistration calls in
        // executeBindings, so each observable routes to its own handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthMode((androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpSent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports a change under BR._all, so only that id marks bit 0x1. Returning
     * true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelAuthMode(androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> ViewModelAuthMode, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the authMode handler, but marks bit 0x2 so the next pass refreshes only the OTP
     * views.
     */
    private boolean onChangeViewModelOtpSent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOtpSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works against one view model, even if
        // setViewModel runs meanwhile.
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> viewModelAuthMode = null;
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode viewModelAuthModeGet = null;
        boolean viewModelAuthModeLogin = false;
        boolean viewModelAuthModeRegister = false;
        boolean viewModelAuthModePsrRegister = false;
        boolean viewModelAuthModeRegisterOrPsrRegister = false;
        int viewModelAuthModeLoginViewVISIBLEViewGONE = 0;
        int viewModelAuthModeRegisterOrPsrRegisterViewVISIBLEViewGONE = 0;
        int viewModelAuthModeRegisterOrPsrRegisterViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOtpSent = null;
        java.lang.Boolean viewModelOtpSentGet = null;
        boolean viewModelOtpSentSafeUnbox = false;
        int viewModelOtpSentViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xd is authMode, viewModel and invalidate-all (0x1|0x4|0x8). Mask 0xe is otpSent,
        // viewModel and invalidate-all (0x2|0x4|0x8). Mask 0xf is any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authMode
                        viewModelAuthMode = viewModel.getAuthMode();
                    }
                    // Moves listener slot 0 from the previous observable to the current one; when
                    // the model is null, the null argument drops the old listener.
                    updateRegistration(0, viewModelAuthMode);


                    if (viewModelAuthMode != null) {
                        // read viewModel.authMode.get()
                        viewModelAuthModeGet = viewModelAuthMode.get();
                    }


                    // read viewModel.authMode.get() == AuthMode.LOGIN
                    viewModelAuthModeLogin = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.LOGIN);
                    // read viewModel.authMode.get() == AuthMode.REGISTER
                    viewModelAuthModeRegister = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.REGISTER);
                // A null view model or a null mode leaves both comparisons false, so the pass
                // takes the same branches as an unrecognised mode.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAuthModeLogin) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Bit 0x100 marks "not REGISTER", and the PSRREGISTER comparison further down runs
                // only when this bit is set.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAuthModeRegister) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.authMode.get()) == (AuthMode.LOGIN) ? View.VISIBLE : View.GONE
                    viewModelAuthModeLoginViewVISIBLEViewGONE = viewModelAuthModeLogin ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpSent
                        viewModelOtpSent = viewModel.isOtpSent();
                    }
                    // Uses the same re-registration as slot 0, but for the otpSent observable in
                    // slot 1.
                    updateRegistration(1, viewModelOtpSent);


                    if (viewModelOtpSent != null) {
                        // read viewModel.otpSent.get()
                        viewModelOtpSentGet = viewModelOtpSent.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value hides the OTP
                    // views rather than throwing.
                    viewModelOtpSentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpSentGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOtpSentSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.otpSent.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelOtpSentViewVISIBLEViewINVISIBLE = viewModelOtpSentSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Needs the 0x100 bit set above, so it must run after that block. When the mode is
        // REGISTER the comparison is skipped and the value stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (viewModel.authMode.get()) == (AuthMode.PSRREGISTER)
                viewModelAuthModePsrRegister = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.PSRREGISTER);
        }
        // Example: mode PSRREGISTER gives login false and register false, so 0x100 is set,
        // psrRegister is true and registerOrPsrRegister is true. That yields VISIBLE for both
        // derived visibilities.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewModel.authMode.get()) == (AuthMode.REGISTER) ? true : (viewModel.authMode.get()) == (AuthMode.PSRREGISTER)
                viewModelAuthModeRegisterOrPsrRegister = viewModelAuthModeRegister ? true : viewModelAuthModePsrRegister;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAuthModeRegisterOrPsrRegister) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                viewModelAuthModeRegisterOrPsrRegisterViewVISIBLEViewGONE = viewModelAuthModeRegisterOrPsrRegister ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelAuthModeRegisterOrPsrRegisterViewVISIBLEViewINVISIBLE = viewModelAuthModeRegisterOrPsrRegister ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Example: mode LOGIN makes btRegister and views 2, 4 and 7 VISIBLE. It also makes
        // registerOrPsrRegister false, which leaves btnBack INVISIBLE and view 3 GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btRegister.setVisibility(viewModelAuthModeLoginViewVISIBLEViewGONE);
            this.btnBack.setVisibility(viewModelAuthModeRegisterOrPsrRegisterViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewModelAuthModeLoginViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelAuthModeRegisterOrPsrRegisterViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelAuthModeLoginViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelAuthModeLoginViewVISIBLEViewGONE);
        }
        // INVISIBLE, unlike GONE, keeps the OTP field's space in the layout while no OTP has been
        // sent.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btResendOtp.setVisibility(viewModelOtpSentViewVISIBLEViewINVISIBLE);
            this.etOtp.setVisibility(viewModelOtpSentViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authMode
        flag 1 (0x2L): viewModel.otpSent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 8 (0x100L): (viewModel.authMode.get()) == (AuthMode.REGISTER) is false
        flag 9 (0x200L): (viewModel.authMode.get()) == (AuthMode.REGISTER) is true
    flag mapping end*/
}
