/*
 * Binds fragment_register_as_new_user to an AuthViewModel. Its one expression shows the inner
 * LinearLayout when authMode holds LOGIN and hides it otherwise. The shared state is mDirtyFlags,
 * a bit set written under the instance lock by invalidateAll, setViewModel and the authMode change
 * callback, each of which then requests a rebind. executeBindings snapshots and clears those bits,
 * re-registers the authMode observer and sets the visibility. The constructor maps the layout into
 * a seven-slot array, hands the five id'd views to the parent, clears the tags on the root and on
 * the inner LinearLayout, and ends with invalidateAll so the first pass runs in full.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentRegisterAsNewUserBindingImpl extends FragmentRegisterAsNewUserBinding {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 6. Slots 0 and 1 hold the root and the inner LinearLayout,
     * which are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.employee_button, 4);
        sViewsWithIds.put(R.id.medical_practitioner, 5);
        sViewsWithIds.put(R.id.visitor_or_contractor, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentRegisterAsNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers indices 0 through 6, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAsNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that executeBindings fills with
        // viewModel.authMode. Each cast takes its view from the index given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings takes the full branch even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x4 alone
                // still passes the 0x7 mask test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value held before the constructor calls
            // invalidateAll.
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
            // Bit 0x2 is enough for executeBindings to re-read authMode from the new view model
            // and move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the authMode field registered in executeBindings. No other slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthMode((androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthMode(androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> ViewModelAuthMode, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled. Any other id returns
        // false.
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
            // The snapshot and reset happen together under the lock. A change that arrives during
            // binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
        int viewModelAuthModeIntensifyLoginAuthModeLoginViewVISIBLEViewGONE = 0;
        boolean viewModelAuthModeIntensifyLogin = false;
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode viewModelAuthModeGet = null;
        androidx.databinding.ObservableField<com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode> viewModelAuthMode = null;

        // Any of bit 0x1 (authMode changed), bit 0x2 (new view model) or bit 0x4 (full invalidate)
        // forces authMode to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.authMode
                    viewModelAuthMode = viewModel.getAuthMode();
                }
                // Moves the slot-0 observer onto the current field. When the view model is null,
                // null is passed and no field is watched.
                updateRegistration(0, viewModelAuthMode);


                if (viewModelAuthMode != null) {
                    // read viewModel.authMode.get()
                    viewModelAuthModeGet = viewModelAuthMode.get();
                }


                // read (viewModel.authMode.get()) == (AuthMode.LOGIN)
                viewModelAuthModeIntensifyLogin = (viewModelAuthModeGet) == (com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode.LOGIN);
            // Bits 0x10 and 0x8 are set only in the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthModeIntensifyLogin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (viewModel.authMode.get()) == (AuthMode.LOGIN)? (View.VISIBLE) : (View.GONE)
                viewModelAuthModeIntensifyLoginAuthModeLoginViewVISIBLEViewGONE = (viewModelAuthModeIntensifyLogin) ? (0x00000000) : (0x00000008);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when no bit in 0x7 is dirty, which leaves the previous visibility in place.
            this.mboundView1.setVisibility(viewModelAuthModeIntensifyLoginAuthModeLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.authMode.get()==AuthMode.LOGIN? View.VISIBLE:View.GONE
        flag 4 (0x10L): viewModel.authMode.get()==AuthMode.LOGIN? View.VISIBLE:View.GONE
    flag mapping end*/
}
