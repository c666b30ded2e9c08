/*
 * Binds the dashboard layout's views to a HomeViewModel. The constructor pulls every view out of
 * the inflated hierarchy into fixed slots, and executeBindings pushes three model values into
 * three views. A tick or red-exclamation drawable on tickImage follows isSelcfCkeckDone, one on
 * tickImage2 follows isReadinessKitDone, and tvHealthStatus shows selfCheckerStatus as both text
 * and colour. Changes arrive through setDashboardViewModel or through listeners on the model's
 * observable fields; each ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object's lock and refreshes only the views whose inputs
 * changed.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 3 are not in
     * this table, and the constructor clears the tags on exactly those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay within the 56 slots passed to mapBindings and must agree
        // with the indexes the private constructor casts. A mismatch would hand a field the wrong
        // view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 4);
        // This id comes from com.drl.mr.R rather than this package's R, as does iv_profile_photo
        // below.
        sViewsWithIds.put(com.drl.mr.R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_status_text, 6);
        sViewsWithIds.put(R.id.tv_advisory_text, 7);
        sViewsWithIds.put(R.id.cl_best_practices_icons, 8);
        sViewsWithIds.put(R.id.iv_best_prac1, 9);
        sViewsWithIds.put(R.id.iv_best_prac2, 10);
        sViewsWithIds.put(R.id.iv_best_prac3, 11);
        sViewsWithIds.put(R.id.btn_status, 12);
        sViewsWithIds.put(com.drl.mr.R.id.iv_profile_photo, 13);
        sViewsWithIds.put(R.id.iv_safe_badge, 14);
        sViewsWithIds.put(R.id.cv_carousel, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.indicator_container, 17);
        sViewsWithIds.put(R.id.ll_tiles, 18);
        sViewsWithIds.put(R.id.menu_layout_one, 19);
        sViewsWithIds.put(R.id.select_symptoms_layout, 20);
        sViewsWithIds.put(R.id.health_status_icon, 21);
        sViewsWithIds.put(R.id.health_status_label_text, 22);
        sViewsWithIds.put(R.id.readiness_kit_layout, 23);
        sViewsWithIds.put(R.id.iv_readiness_icon, 24);
        sViewsWithIds.put(R.id.tile_dincharya, 25);
        sViewsWithIds.put(R.id.ic_dincharya, 26);
        sViewsWithIds.put(R.id.tv_dincharya_title, 27);
        sViewsWithIds.put(R.id.menu_layout_two, 28);
        sViewsWithIds.put(R.id.alert_admin_layout, 29);
        sViewsWithIds.put(R.id.alert_icon, 30);
        sViewsWithIds.put(R.id.generate_qr_code, 31);
        sViewsWithIds.put(R.id.ic_qr_code, 32);
        sViewsWithIds.put(R.id.tile_containment_zone, 33);
        sViewsWithIds.put(R.id.iv_containment_zone, 34);
        sViewsWithIds.put(R.id.tv_containment_zone_title, 35);
        sViewsWithIds.put(R.id.notification_layout, 36);
        sViewsWithIds.put(R.id.iv_notification_bell, 37);
        sViewsWithIds.put(R.id.tv_notification_text, 38);
        sViewsWithIds.put(R.id.iv_social_distancing, 39);
        sViewsWithIds.put(R.id.cl_annnouncement, 40);
        sViewsWithIds.put(R.id.iv_announcement, 41);
        sViewsWithIds.put(R.id.tv_announcement, 42);
        sViewsWithIds.put(R.id.tv_announcement_count, 43);
        sViewsWithIds.put(R.id.iv_announcement_next, 44);
        sViewsWithIds.put(R.id.drl_layout, 45);
        sViewsWithIds.put(R.id.iv_drl, 46);
        sViewsWithIds.put(R.id.todayCount, 47);
        sViewsWithIds.put(R.id.iv_drl_next, 48);
        sViewsWithIds.put(R.id.view_useful_res, 49);
        sViewsWithIds.put(R.id.iv_question, 50);
        sViewsWithIds.put(R.id.iv_next, 51);
        sViewsWithIds.put(R.id.btn_help, 52);
        sViewsWithIds.put(R.id.bottom_logo, 53);
        sViewsWithIds.put(R.id.tv_version_number, 54);
        sViewsWithIds.put(R.id.space_view, 55);
    }
    /**
     * Root of the layout, held at slot 0 and not exposed through a public field.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Walks root once through mapBindings to fill a 56-element array (slots 0 to 55), then passes
     * that array to the private constructor.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches ids 0, 1 and 2 in
        // onFieldChange. The casts after it must follow the parameter order of
        // FragmentDashboardBinding's constructor exactly.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.Button) bindings[52]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset on the root and on the three views that executeBindings writes to: slots
        // 1, 3 and 2.
        this.tickImage.setTag(null);
        this.tickImage2.setTag(null);
        this.tvHealthStatus.setTag(null);
        // Ties root to this binding, so a later lookup of the binding from that view finds this
        // object.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass fills every bound view even before
        // a model is set. With no model, both drawables show the red exclamation, and the health
        // text is null in white.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing into them. That bit lies inside each of the
     * masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three values and any bits dropped
     * here are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change notification until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.dashboardViewModel is accepted. Its value is cast to HomeViewModel, so an object of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dashboardViewModel == variableId) {
            setDashboardViewModel((com.lanbetix.nearbypoc.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x8, which lies in all three masks, so the next
     * pass reads every field from the new model. The updateRegistration calls in that pass also
     * move the listeners off the old model's fields.
     */
    @Override
    public void setDashboardViewModel(@Nullable com.lanbetix.nearbypoc.ui.home.HomeViewModel DashboardViewModel) {
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dashboardViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by the local id the object was registered under in executeBindings: 0 is the
     * readiness-kit field, 1 the self-checker LiveData and 2 the self-check field. Unknown ids
     * return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardViewModelIsReadinessKitDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDashboardViewModelSelfCheckerStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDashboardViewModelIsSelcfCkeckDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; a notification for any specific property id is ignored and
     * returns false. Bit 0x1 falls only in mask 0x19, so only tickImage2 is refreshed.
     */
    private boolean onChangeDashboardViewModelIsReadinessKitDone(androidx.databinding.ObservableField<java.lang.Boolean> DashboardViewModelIsReadinessKitDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x1a, so a new selfCheckerStatus value refreshes just the text
     * and colour of tvHealthStatus.
     */
    private boolean onChangeDashboardViewModelSelfCheckerStatus(androidx.lifecycle.MutableLiveData<java.lang.String> DashboardViewModelSelfCheckerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x1c, so this refreshes tickImage alone.
     */
    private boolean onChangeDashboardViewModelIsSelcfCkeckDone(androidx.databinding.ObservableField<java.lang.Boolean> DashboardViewModelIsSelcfCkeckDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass runs in a fixed order: snapshot the flags, compute new values per mask, resolve
     * the colour, then write the views. The branch bits from 0x20 upward are ORed into the local
     * copy only, never into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change reported while this pass runs sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardViewModelSelfCheckerStatusGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dashboardViewModelIsSelcfCkeckDone = null;
        com.lanbetix.nearbypoc.ui.home.HomeViewModel dashboardViewModel = mDashboardViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> dashboardViewModelIsReadinessKitDone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dashboardViewModelSelfCheckerStatus = null;
        android.graphics.drawable.Drawable tickImage2ImageViewAndroidDrawableTickMarkTickImage2GetContextResourcesGetDrawableRDrawableTickMark = null;
        int dashboardViewModelSelfCheckerStatusEqualsMediumRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorMediumRiskColorTvHealthStatusColor = 0;
        java.lang.Boolean dashboardViewModelIsReadinessKitDoneGet = null;
        android.graphics.drawable.Drawable tickImageImageViewAndroidDrawableTickMarkTickImageGetContextResourcesGetDrawableRDrawableTickMark = null;
        int dashboardViewModelSelfCheckerStatusEqualsHighRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorDashboardViewModelSelfCheckerStatusEqualsMediumRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorMediumRiskColorTvHealthStatusColor = 0;
        java.lang.Boolean dashboardViewModelIsReadinessKitDoneGet1 = false;
        java.lang.Boolean dashboardViewModelIsSelcfCkeckDoneGet = false;
        java.lang.Boolean dashboardViewModelSelfCheckerStatusGetValueEqualsMediumRisk1 = false;
        java.lang.Boolean dashboardViewModelSelfCheckerStatusGetValueEqualsHighRisk1 = false;
        java.lang.Boolean dashboardViewModelIsSelcfCkeckDoneGet1 = false;

        // 0x1f covers bits 0 to 4, the union of the three masks below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is bits 0, 3 and 4: a readiness-kit change, a new model, or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {
                    // A null model leaves the field reference null, and the steps below treat that
                    // as false.
                    if (dashboardViewModel != null) {
                        // read DashboardViewModel.isReadinessKitDone
                        dashboardViewModelIsReadinessKitDone = dashboardViewModel.isReadinessKitDone();
                    }
                    // Registering even when the field is null unhooks any listener left on a
                    // previous model's field. Id 0 is the value that later reaches onFieldChange.
                    updateRegistration(0, dashboardViewModelIsReadinessKitDone);


                    if (dashboardViewModelIsReadinessKitDone != null) {
                        // read DashboardViewModel.isReadinessKitDone.get()
                        dashboardViewModelIsReadinessKitDoneGet = dashboardViewModelIsReadinessKitDone.get();
                    }


                    // read DashboardViewModel.isReadinessKitDone.get(), null counting as false
                    dashboardViewModelIsReadinessKitDoneGet1 = androidx.databinding.ViewDataBinding.safeUnbox(dashboardViewModelIsReadinessKitDoneGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dashboardViewModelIsReadinessKitDoneGet1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read DashboardViewModel.isReadinessKitDone.get() ? @drawable/tick_mark : @drawable/ic_red_exclamation
                    tickImage2ImageViewAndroidDrawableTickMarkTickImage2GetContextResourcesGetDrawableRDrawableTickMark = ((dashboardViewModelIsReadinessKitDoneGet1) ? (com.lanbetix.nearbypoc.databinding.FragmentDashboardBindingImpl.getDrawableFromResource(tickImage2, R.drawable.tick_mark)) : (com.lanbetix.nearbypoc.databinding.FragmentDashboardBindingImpl.getDrawableFromResource(tickImage2, R.drawable.ic_red_exclamation)));
            }
            // Mask 0x1a is bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (dashboardViewModel != null) {
                        // read DashboardViewModel.selfCheckerStatus
                        dashboardViewModelSelfCheckerStatus = dashboardViewModel.getSelfCheckerStatus();
                    }
                    // LiveData goes through updateLiveDataRegistration, and the library delivers
                    // its changes only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(1, dashboardViewModelSelfCheckerStatus);


                    if (dashboardViewModelSelfCheckerStatus != null) {
                        // read DashboardViewModel.selfCheckerStatus.getValue()
                        dashboardViewModelSelfCheckerStatusGetValue = dashboardViewModelSelfCheckerStatus.getValue();
                    }


                    // read DashboardViewModel.selfCheckerStatus.getValue().equals(High Risk)
                    dashboardViewModelSelfCheckerStatusGetValueEqualsHighRisk1 = (dashboardViewModelSelfCheckerStatusGetValue) != null ? dashboardViewModelSelfCheckerStatusGetValue.equals("High Risk") : false;
                // Bit 0x20 means the status is not "High Risk", which includes a null status. It
                // gates the Medium Risk check below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dashboardViewModelSelfCheckerStatusGetValueEqualsHighRisk1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (dashboardViewModel != null) {
                        // read DashboardViewModel.isSelcfCkeckDone
                        dashboardViewModelIsSelcfCkeckDone = dashboardViewModel.isSelcfCkeckDone();
                    }
                    updateRegistration(2, dashboardViewModelIsSelcfCkeckDone);


                    if (dashboardViewModelIsSelcfCkeckDone != null) {
                        // read DashboardViewModel.isSelcfCkeckDone.get()
                        dashboardViewModelIsSelcfCkeckDoneGet = dashboardViewModelIsSelcfCkeckDone.get();
                    }


                    // read DashboardViewModel.isSelcfCkeckDone.get(), null counting as false
                    dashboardViewModelIsSelcfCkeckDoneGet1 = androidx.databinding.ViewDataBinding.safeUnbox(dashboardViewModelIsSelcfCkeckDoneGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dashboardViewModelIsSelcfCkeckDoneGet1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read DashboardViewModel.isSelcfCkeckDone.get() ? @drawable/tick_mark : @drawable/ic_red_exclamation
                    tickImageImageViewAndroidDrawableTickMarkTickImageGetContextResourcesGetDrawableRDrawableTickMark = ((dashboardViewModelIsSelcfCkeckDoneGet1) ? (com.lanbetix.nearbypoc.databinding.FragmentDashboardBindingImpl.getDrawableFromResource(tickImage, R.drawable.tick_mark)) : (com.lanbetix.nearbypoc.databinding.FragmentDashboardBindingImpl.getDrawableFromResource(tickImage, R.drawable.ic_red_exclamation)));
            }
        }
        // Runs only when the status was read in this pass and is not exactly "High Risk", using a
        // case-sensitive equals. For example, "Medium Risk" yields medium_risk_color, while "Low
        // Risk" or null leaves the flag false and yields white.
        if ((dirtyFlags & 0x20L) != 0) {

                // The null check keeps the flag false for a missing status instead of throwing.
                if (dashboardViewModelSelfCheckerStatusGetValue != null) {
                    // read DashboardViewModel.selfCheckerStatus.getValue().equals(Medium Risk)
                    dashboardViewModelSelfCheckerStatusGetValueEqualsMediumRisk1 = dashboardViewModelSelfCheckerStatusGetValue.equals("Medium Risk");
                }
                if((dirtyFlags & 0x20L) != 0) {
                        dirtyFlags |= dashboardViewModelSelfCheckerStatusGetValueEqualsMediumRisk1 ? 0x1000L : 0x800L;
                }


                // read DashboardViewModel.selfCheckerStatus.getValue().equals(Medium Risk) ? @color/medium_risk_color : @color/white
                dashboardViewModelSelfCheckerStatusEqualsMediumRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorMediumRiskColorTvHealthStatusColor = ((dashboardViewModelSelfCheckerStatusGetValueEqualsMediumRisk1) ? (getColorFromResource(tvHealthStatus, R.color.medium_risk_color)) : (getColorFromResource(tvHealthStatus, R.color.white)));
        }
        // Picks the final colour: "High Risk" gives white, and anything else takes the value from
        // the block above. When 0x20 was not set, that block was skipped, but the status was then
        // "High Risk", so this takes white and never reads the leftover zero.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read DashboardViewModel.selfCheckerStatus.getValue().equals(High Risk) ? @color/white : (the Medium Risk colour above)
                    dashboardViewModelSelfCheckerStatusEqualsHighRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorDashboardViewModelSelfCheckerStatusEqualsMediumRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorMediumRiskColorTvHealthStatusColor = ((dashboardViewModelSelfCheckerStatusGetValueEqualsHighRisk1) ? (getColorFromResource(tvHealthStatus, R.color.white)) : (dashboardViewModelSelfCheckerStatusEqualsMediumRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorMediumRiskColorTvHealthStatusColor));
        }
        // Each view is written only when its own mask matched, so a change to one field leaves the
        // other two views untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickImage, tickImageImageViewAndroidDrawableTickMarkTickImageGetContextResourcesGetDrawableRDrawableTickMark);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickImage2, tickImage2ImageViewAndroidDrawableTickMarkTickImage2GetContextResourcesGetDrawableRDrawableTickMark);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set before the colour, and a null status shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthStatus, dashboardViewModelSelfCheckerStatusGetValue);
            this.tvHealthStatus.setTextColor(dashboardViewModelSelfCheckerStatusEqualsHighRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorDashboardViewModelSelfCheckerStatusEqualsMediumRiskTvHealthStatusAndroidColorWhiteTvHealthStatusColorMediumRiskColorTvHealthStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardViewModel.isReadinessKitDone
        flag 1 (0x2L): dashboardViewModel.selfCheckerStatus
        flag 2 (0x4L): dashboardViewModel.isSelcfCkeckDone
        flag 3 (0x8L): dashboardViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): dashboardViewModel.selfCheckerStatus.getValue() is not High Risk
        flag 6 (0x40L): dashboardViewModel.selfCheckerStatus.getValue() is High Risk
        flag 7 (0x80L): dashboardViewModel.isReadinessKitDone.get() is false
        flag 8 (0x100L): dashboardViewModel.isReadinessKitDone.get() is true
        flag 9 (0x200L): dashboardViewModel.isSelcfCkeckDone.get() is false
        flag 10 (0x400L): dashboardViewModel.isSelcfCkeckDone.get() is true
        flag 11 (0x800L): dashboardViewModel.selfCheckerStatus.getValue() is not Medium Risk
        flag 12 (0x1000L): dashboardViewModel.selfCheckerStatus.getValue() is Medium Risk
    flag mapping end*/
}
