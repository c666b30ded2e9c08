/*
 * Binds the visitor login screen to an AuthViewModel, so the OTP input and the resend link show
 * only when the model's otpSent field holds true. setViewModel sets flag 0x2, and a change in the
 * observed otpSent field sets flag 0x1. Either of these, or 0x4 from invalidateAll, makes
 * executeBindings re-read viewModel.otpSent, register on it again and set VISIBLE or INVISIBLE on
 * both views. Flags are swapped out under the lock, so a change that arrives during a pass
 * schedules another pass.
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

public class FragmentVisitorLoginBindingImpl extends FragmentVisitorLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here. etOtp and btResendOtp carry expressions
        // and fill slots 1 and 2 through their binding tags, which the constructor then clears.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentVisitorLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which watches viewModel.otpSent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // These two views and the root were tagged only so they could be found during mapping.
        // Clearing the tags leaves the views' tags free for other use.
        this.btResendOtp.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test in executeBindings, which forces the full first
                // pass.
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
        // When the model is null, the next pass unregisters slot 0 and hides both OTP views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched observable, the otpSent field, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpSent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpSent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOtpSent, int fieldId) {
        // Only a change reported under the _all id sets flag 0x1 and returns true to ask for a
        // rebind. Any other id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a flag set during the
            // rest of this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOtpSent = null;
        java.lang.Boolean viewModelOtpSentGet = null;
        boolean viewModelOtpSentSafeUnbox = false;
        int viewModelOtpSentViewVISIBLEViewINVISIBLE = 0;

        // Any of the three flags 0x1, 0x2 or 0x4 triggers the recompute, and all of them lead to
        // the same two visibility calls.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpSent
                    viewModelOtpSent = viewModel.isOtpSent();
                }
                // Moves slot 0's listener to the current otpSent field, or drops it when the model
                // or the field is null. A field the model no longer returns is therefore no longer
                // heard.
                updateRegistration(0, viewModelOtpSent);


                if (viewModelOtpSent != null) {
                    // read viewModel.otpSent.get()
                    viewModelOtpSentGet = viewModelOtpSent.get();
                }
                // safeUnbox turns null into false, so a missing model, a missing field or a null
                // value hides the views.
                viewModelOtpSentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpSentGet);
            if((dirtyFlags & 0x7L) != 0) {
                // For example, otpSent holding TRUE gives VISIBLE, while FALSE or null gives
                // INVISIBLE.
                if(viewModelOtpSentSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.otpSent.get() ? View.VISIBLE : View.INVISIBLE
                viewModelOtpSentViewVISIBLEViewINVISIBLE = viewModelOtpSentSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE, rather than GONE, keeps the space of the hidden views in the layout, so
            // the rest of the screen does not shift.
            this.btResendOtp.setVisibility(viewModelOtpSentViewVISIBLEViewINVISIBLE);
            this.etOtp.setVisibility(viewModelOtpSentViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpSent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.otpSent.get() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.otpSent.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
