/*
 * Keeps the home screen's contacted-count text in step with the view model. setViewModel and
 * LiveData change reports each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads viewModel.getContactedCount(),
 * re-registers observable slot 0 on that LiveData and writes its current value into
 * tvContactedCount. onFieldChange is how the library reports changes on slot 0 back into the
 * flags.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four views are found by id. The root DrawerLayout (slot 0) and tvContactedCount
        // (slot 5) are found through their binding tags, so the array needs six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_btn, 1);
        sViewsWithIds.put(R.id.loc_btn, 2);
        sViewsWithIds.put(R.id.bluetooth_off_text, 3);
        sViewsWithIds.put(R.id.location_off_text, 4);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the contactedCount LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        // Clears the binding tags left on these two views once mapBindings has found them.
        this.tvContactedCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x7 mask in executeBindings, so
                // the first pass runs even before a model is set.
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
            setViewModel((com.lanbetix.nearbypoc.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanbetix.nearbypoc.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so the next pass re-reads contactedCount from the new model and moves
            // the observer. For example, flags 0 become 0x2, and 0x2 & 0x7 is non-zero.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and triggers
                // no rebind.
                return onChangeViewModelContactedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactedCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactedCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Returning true tells the
        // library to schedule a rebind.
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
            // The copy and the reset happen inside the lock, so a change arriving while the views
            // update sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetix.nearbypoc.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactedCount = null;
        java.lang.String viewModelContactedCountGetValue = null;

        // Any of the three bits rebinds the text, because it depends on both the model and its
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactedCount
                    viewModelContactedCount = viewModel.getContactedCount();
                }
                // This runs even when the LiveData is null, so switching to a null model, or to
                // one with no LiveData, drops the old observer on slot 0.
                updateLiveDataRegistration(0, viewModelContactedCount);
                if (viewModelContactedCount != null) {
                    // read viewModel.contactedCount.getValue()
                    viewModelContactedCountGetValue = viewModelContactedCount.getValue();
                }
            // batch finished
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactedCount, viewModelContactedCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
