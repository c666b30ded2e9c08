/*
 * Binds the basic details layout to an AuthViewModel, keeping edtName and edtEmpId in two-way sync
 * with the model's empNameTxt and empIdTxt ObservableFields. Model-side changes reach
 * onFieldChange through listeners set up by updateRegistration. Those changes, plus setViewModel
 * and invalidateAll, each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits, re-reads only the fields whose bits are set and writes their text into the
 * views. Bit 0x1 means empNameTxt changed, 0x2 empIdTxt changed, 0x4 the model was replaced and
 * 0x8 a full invalidation, which also attaches the text watchers.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentBasicDetailsBindingImpl extends FragmentBasicDetailsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Slot numbers into the bindings array; slots 0 (root ScrollView), 1 (edtName) and 2
            // (edtEmpId) are absent here, and the constructor clears those views' tags.
            sViewsWithIds.put(R.id.logo, 3);
            sViewsWithIds.put(R.id.edt_age, 4);
            sViewsWithIds.put(R.id.male_layout, 5);
            sViewsWithIds.put(R.id.male_text_view, 6);
            sViewsWithIds.put(R.id.female_layout, 7);
            sViewsWithIds.put(R.id.female_text_view, 8);
            sViewsWithIds.put(R.id.pinIcon, 9);
            sViewsWithIds.put(R.id.locationSpinner, 10);
            sViewsWithIds.put(R.id.plantIcon, 11);
            sViewsWithIds.put(R.id.plantSpinner, 12);
            sViewsWithIds.put(R.id.zoneIcon, 13);
            sViewsWithIds.put(R.id.zoneSpinner, 14);
            sViewsWithIds.put(R.id.bt_next, 15);
            sViewsWithIds.put(R.id.bt_login, 16);
        }
        // views
        @NonNull
        private final android.widget.ScrollView mboundView0;
        /**
         * Overwritten with 0x8 when the constructor calls invalidateAll.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;
        // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener edtEmpIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.empIdTxt.getValue()
                //         is viewModel.empIdTxt.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmpId);
                // viewModel.empIdTxt != null
                boolean viewModelEmpIdTxtJavaLangObjectNull = false;
                // viewmodel
                com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
                androidx.databinding.ObservableField<java.lang.String> viewModelEmpIdTxt = null;
                if (viewModel != null) {
                    // viewModel.empIdTxt
                    viewModelEmpIdTxt = viewModel.getEmpIdTxt();

                    viewModelEmpIdTxtJavaLangObjectNull = (viewModelEmpIdTxt) != (null);
                    if (viewModelEmpIdTxtJavaLangObjectNull) {




                        // The set notifies slot 1's listener, which marks 0x2 and schedules a
                        // rebind that passes this same string back to setText for edtEmpId.
                        viewModelEmpIdTxt.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same as the empId listener, but for edtName and the model's empNameTxt.
         */
        private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.empNameTxt.getValue()
                //         is viewModel.empNameTxt.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
                // viewModel.empNameTxt != null
                boolean viewModelEmpNameTxtJavaLangObjectNull = false;
                // viewmodel
                com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
                androidx.databinding.ObservableField<java.lang.String> viewModelEmpNameTxt = null;
                if (viewModel != null) {
                    // viewModel.empNameTxt
                    viewModelEmpNameTxt = viewModel.getEmpNameTxt();

                    viewModelEmpNameTxtJavaLangObjectNull = (viewModelEmpNameTxt) != (null);
                    if (viewModelEmpNameTxtJavaLangObjectNull) {




                        viewModelEmpNameTxt.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // End of Inverse Binding Event Handlers

        public FragmentBasicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 17 is the size of the bindings array, slots 0 through 16.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        }
        private FragmentBasicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 2 observable slots: 0 is empNameTxt and 1 is empIdTxt, matching the ids used with
            // updateRegistration and onFieldChange.
            super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[14]
                );
            this.edtEmpId.setTag(null);
            this.edtName.setTag(null);
            this.mboundView0 = (android.widget.ScrollView) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x8 passes the 0xd, 0xe and 0xf masks, so one full invalidation reloads both
                    // texts and attaches the watchers.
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
            // Returns false for any id other than viewModel, telling the caller this layout has no
            // such variable.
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
                // 0x4 makes executeBindings re-read and re-register both fields from the new
                // model; the watchers are not re-attached, since they read mViewModel when they
                // fire.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot given to updateRegistration; in the handlers, fieldId 0 is
            // the whole-value change that ObservableField.set reports, and returning true
            // schedules a rebind.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelEmpNameTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeViewModelEmpIdTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }

        private boolean onChangeViewModelEmpNameTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpNameTxt, int fieldId) {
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
        private boolean onChangeViewModelEmpIdTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpIdTxt, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
                // Zeroing under the lock makes a change during this pass set fresh bits and cause
                // another pass instead of being lost.
                mDirtyFlags = 0;
            }
            java.lang.String viewModelEmpNameTxtGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEmpNameTxt = null;
            com.lanbetix.nearbypoc.ui.auth.AuthViewModel viewModel = mViewModel;
            java.lang.String viewModelEmpIdTxtGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEmpIdTxt = null;

            // 0xf covers every bit; the two inner masks split the work by field.
            if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 or 0x8, so a name change alone (0x1) reaches only this branch
                // and the empId registration and text stay as they were.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.empNameTxt
                            viewModelEmpNameTxt = viewModel.getEmpNameTxt();
                        }
                        // Points slot 0's listener at the current empNameTxt, replacing the
                        // earlier one; a null field just drops the old listener.
                        updateRegistration(0, viewModelEmpNameTxt);


                        if (viewModelEmpNameTxt != null) {
                            // read viewModel.empNameTxt.get()
                            viewModelEmpNameTxtGet = viewModelEmpNameTxt.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.empIdTxt
                            viewModelEmpIdTxt = viewModel.getEmpIdTxt();
                        }
                        // Same for slot 1 and empIdTxt.
                        updateRegistration(1, viewModelEmpIdTxt);


                        if (viewModelEmpIdTxt != null) {
                            // read viewModel.empIdTxt.get()
                            viewModelEmpIdTxtGet = viewModelEmpIdTxt.get();
                        }
                }
            }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or field, viewModelEmpIdTxtGet stays null and is passed to setText
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmpId, viewModelEmpIdTxtGet);
        }
        // Only a full invalidation reaches this, which the constructor triggers, so the watchers
        // are attached during the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmpId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmpIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x1, 0x4 or 0x8, the same bits that loaded viewModelEmpNameTxtGet above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelEmpNameTxtGet);
        }
    }
}
