/*
 * Keeps the edtName and edtEmpId text fields in two-way sync with the empNameTxt and empIdTxt
 * ObservableFields of the current AuthViewModel; the other sixteen views are only located and
 * handed to the base class. Model to view: setViewModel, invalidateAll or a change in either
 * observable sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads only the affected observables, re-observes them in slots 0 and 1 and
 * writes their strings into the views. View to model: two InverseBindingListeners, attached as
 * text watchers, copy each edit into the matching ObservableField.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel;

public class FragmentPsrBasicDetailsBindingImpl extends FragmentPsrBasicDetailsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for views without expressions; slot 0 is the root. Slots 1 and 2 (edtName,
        // edtEmpId) are absent because mapBindings finds bound views by their tags.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.edt_age, 4);
        sViewsWithIds.put(R.id.male_layout, 5);
        sViewsWithIds.put(R.id.male_text_view, 6);
        sViewsWithIds.put(R.id.female_layout, 7);
        sViewsWithIds.put(R.id.female_text_view, 8);
        sViewsWithIds.put(R.id.pinIcon, 9);
        sViewsWithIds.put(R.id.stateSpinner, 10);
        sViewsWithIds.put(R.id.cityImg, 11);
        sViewsWithIds.put(R.id.citySpinner, 12);
        sViewsWithIds.put(R.id.clusterImg, 13);
        sViewsWithIds.put(R.id.clusterSpinner, 14);
        sViewsWithIds.put(R.id.divisionImg, 15);
        sViewsWithIds.put(R.id.divisionSpinner, 16);
        sViewsWithIds.put(R.id.bt_next, 17);
        sViewsWithIds.put(R.id.bt_login, 18);
        }
@NonNull
private final ScrollView mboundView0;
/**
 * Runs on each text change in edtEmpId; a missing view model or a null empIdTxt drops the edit
 * without error.
 */
private InverseBindingListener edtEmpIdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edited text back into viewModel.getEmpIdTxt()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmpId);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEmpIdTxt() != null
                boolean viewModelGetEmpIdTxtJavaLangObjectNull = false;
                // viewModel.getEmpIdTxt()
                androidx.databinding.ObservableField<java.lang.String> viewModelGetEmpIdTxt = null;
                // viewModel
                com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetEmpIdTxt = viewModel.getEmpIdTxt();

                    viewModelGetEmpIdTxtJavaLangObjectNull = (viewModelGetEmpIdTxt) != (null);
                    if (viewModelGetEmpIdTxtJavaLangObjectNull) {




                        // set notifies observers, so onChangeViewModelEmpIdTxt flags 0x2L and a
                        // rebind writes the same string back through setText, which skips
                        // unchanged contents and so avoids an endless loop.
                        viewModelGetEmpIdTxt.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
/**
 * Mirror of edtEmpIdandroidTextAttrChanged, copying edtName's text into getEmpNameTxt(); a null
 * view model or field drops the edit.
 */
private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edited text back into viewModel.getEmpNameTxt()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
                // viewModel.getEmpNameTxt() != null
                boolean viewModelGetEmpNameTxtJavaLangObjectNull = false;
                // viewModel.getEmpNameTxt()
                androidx.databinding.ObservableField<java.lang.String> viewModelGetEmpNameTxt = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetEmpNameTxt = viewModel.getEmpNameTxt();

                    viewModelGetEmpNameTxtJavaLangObjectNull = (viewModelGetEmpNameTxt) != (null);
                    if (viewModelGetEmpNameTxtJavaLangObjectNull) {




                        // Setting here flags 0x1L through onChangeViewModelEmpNameTxt, so only
                        // edtName is refreshed on the next pass.
                        viewModelGetEmpNameTxt.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

public FragmentPsrBasicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root ScrollView plus the eighteen views of the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
}
private FragmentPsrBasicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed fields: slot 0 holds empNameTxt and slot 1 holds empIdTxt,
    // matching updateRegistration and onFieldChange below. bindings[1] is edtName and bindings[2]
    // is edtEmpId.
    super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[10]
                );
        // Clears the binding tags mapBindings read to find these views.
        this.edtEmpId.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind; that pass also installs the text watchers.
        invalidateAll();
    }

    @Override
public void invalidateAll() {
        synchronized(this) {
                // Only 0x8L is set, yet it reaches every branch of executeBindings: 0x8 & 0xd and
                // 0x8 & 0xe are both nonzero, so both fields are re-read. Only this bit installs
                // the text watchers.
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

    @Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of viewModel
        if (BR.viewModel == variableId) {
            // A value that is not an AuthViewModel throws ClassCastException here.
            setViewModel((com.lanbetix.nearbypoc.ui.auth.AuthViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4L refreshes both fields (0x4 & 0xd and 0x4 & 0xe are nonzero) without
            // reinstalling watchers, since it misses 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's BR.viewModel property that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpNameTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpIdTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpNameTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpNameTxt, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpIdTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpIdTxt, int fieldId) {
        // Likewise 0x2L matches 0xe but not 0xd, so only edtEmpId is refreshed.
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
        synchronized(this) {
            // Snapshot and clear under the lock; flags set while binding runs stay for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getEmpNameTxt()
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpNameTxt = null;
        // viewModel.getEmpNameTxt().get()
        java.lang.String viewModelEmpNameTxtGet = null;
        // viewModel.getEmpIdTxt().get()
        java.lang.String viewModelEmpIdTxtGet = null;
        // viewModel
        com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
        // viewModel.getEmpIdTxt()
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpIdTxt = null;
        // viewModel.getEmpIdTxt() != null
        boolean viewModelEmpIdTxtJavaLangObjectNull = false;
        // viewModel.getEmpNameTxt() != null
        boolean viewModelEmpNameTxtJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the name, view-model and full-refresh bits; for example, flags of 0x2L
            // skip this block and leave edtName untouched.
            if((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmpNameTxt()
                    viewModelEmpNameTxt = viewModel.getEmpNameTxt();
                }
                // Re-targets observation slot 0 to the current field, or stops observing when it
                // is null, so an old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelEmpNameTxt);

                // read viewModel.getEmpNameTxt() != null
                viewModelEmpNameTxtJavaLangObjectNull = (viewModelEmpNameTxt) != (null);
                if(viewModelEmpNameTxtJavaLangObjectNull) {
                        // read viewModel.getEmpNameTxt().get()
                        viewModelEmpNameTxtGet = viewModelEmpNameTxt.get();
                }
            }
            // 0xe combines the id, view-model and full-refresh bits.
            if((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmpIdTxt()
                    viewModelEmpIdTxt = viewModel.getEmpIdTxt();
                }
                // Same re-targeting, for slot 1 and empIdTxt.
                updateRegistration(1, viewModelEmpIdTxt);

                // read viewModel.getEmpIdTxt() != null
                viewModelEmpIdTxtJavaLangObjectNull = (viewModelEmpIdTxt) != (null);
                if(viewModelEmpIdTxtJavaLangObjectNull) {
                        // read viewModel.getEmpIdTxt().get()
                        viewModelEmpIdTxtGet = viewModelEmpIdTxt.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string, for example from a null view model, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmpId, viewModelEmpIdTxtGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches the inverse listeners as text watchers only on a full invalidate, which the
            // constructor triggers, so each field gets its watcher in the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmpId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmpIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for flags 0x1, 0x4 or 0x8; 0x2 alone leaves edtName as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelEmpNameTxtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empNameTxt
        flag 1 (0x2L): viewModel.empIdTxt
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
