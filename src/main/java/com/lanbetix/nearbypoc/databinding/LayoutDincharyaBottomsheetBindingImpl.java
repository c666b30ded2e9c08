/*
 * Keeps the dincharya bottom sheet in step with a DincharyaViewModel: six observable fields of the
 * model drive the points text, the answered-count text and, for each of four answers, a tick image
 * and a row background. A new view model, or a change in one observed field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * recomputes only the outputs whose inputs were marked. updateRegistration ties each observable
 * field to a slot number, so onFieldChange can turn a change in slot n into its dirty bit. After
 * construction, each change to mDirtyFlags is made under the object lock.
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

public class LayoutDincharyaBottomsheetBindingImpl extends LayoutDincharyaBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null since no included layouts are mapped; sViewsWithIds places ivDincharya,
     * tvTitle and tvSubtext, which executeBindings never updates, into slots 11 to 13 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dincharya, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_subtext, 13);
    }

    public LayoutDincharyaBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 14 slots, 0 to 13: slots 0 to 10
        // hold tagged views and slots 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDincharyaBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots later used by updateRegistration, 0 to 5; each
        // array index must match the slot the layout assigned, for example slot 1 is tvPoints and
        // slot 10 is tvAnsweredCount.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views; they are not needed once
        // the fields hold the references.
        this.llBreathingUplift.setTag(null);
        this.llHealthBasics.setTag(null);
        this.llSuperFoodBoost.setTag(null);
        this.llVitaminCThrust.setTag(null);
        this.rootLayout.setTag(null);
        this.tickImage1.setTag(null);
        this.tickImage2.setTag(null);
        this.tickImage3.setTag(null);
        this.tickImage4.setTag(null);
        this.tvAnsweredCount.setTag(null);
        this.tvPoints.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        // invalidateAll then replaces the all-ones starting mask with 0x80 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass, because every mask tested in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single field bit such as 0x8 for the count text, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the dincharyaViewModel id is accepted; any other id leaves the binding untouched
        // and returns false so the caller knows it was not applied. A non-null value of another
        // type fails the cast.
        boolean variableSet = true;
        if (BR.dincharyaViewModel == variableId) {
            setDincharyaViewModel((com.lanbetix.nearbypoc.ui.home.fragments.DincharyaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDincharyaViewModel(@Nullable com.lanbetix.nearbypoc.ui.home.fragments.DincharyaViewModel DincharyaViewModel) {
        // The model is stored before 0x40 is flagged, and 0x40 is part of every mask, so the next
        // pass rereads all six fields from the new model and moves the listeners onto them.
        this.mDincharyaViewModel = DincharyaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners on this binding that the getter's value changed;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.dincharyaViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: 0 score, 1
        // answer 3, 2 answer 2, 3 count, 4 answer 1, 5 answer 4. Each handler sets bit 1 << slot,
        // and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDincharyaViewModelScore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDincharyaViewModelIsAnswer3Done((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDincharyaViewModelIsAnswer2Done((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDincharyaViewModelCountValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDincharyaViewModelIsAnswer1Done((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDincharyaViewModelIsAnswer4Done((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeDincharyaViewModelScore(androidx.databinding.ObservableField<java.lang.Integer> DincharyaViewModelScore, int fieldId) {
        // ObservableField announces a new value with BR._all, so only that id sets the score bit
        // 0x1; any other id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDincharyaViewModelIsAnswer3Done(androidx.databinding.ObservableField<java.lang.Boolean> DincharyaViewModelIsAnswer3Done, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDincharyaViewModelIsAnswer2Done(androidx.databinding.ObservableField<java.lang.Boolean> DincharyaViewModelIsAnswer2Done, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only through the 0xc8 mask, so a count change alone rebinds only
     * tvAnsweredCount.
     */
    private boolean onChangeDincharyaViewModelCountValue(androidx.databinding.ObservableField<java.lang.String> DincharyaViewModelCountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDincharyaViewModelIsAnswer1Done(androidx.databinding.ObservableField<java.lang.Boolean> DincharyaViewModelIsAnswer1Done, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDincharyaViewModelIsAnswer4Done(androidx.databinding.ObservableField<java.lang.Boolean> DincharyaViewModelIsAnswer4Done, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dincharyaViewModelScoreGetValueInt0Pts = null;
        androidx.databinding.ObservableField<java.lang.Integer> dincharyaViewModelScore = null;
        boolean dincharyaViewModelIsAnswer3DoneGetValue = false;
        android.graphics.drawable.Drawable tickImage3Android1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dincharyaViewModelIsAnswer3Done = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dincharyaViewModelIsAnswer2Done = null;
        android.graphics.drawable.Drawable llBreathingUpliftAndro1 = null;
        boolean dincharyaViewModelIsAnswer2DoneGetValue = false;
        android.graphics.drawable.Drawable llSuperFoodBoostAndroi1 = null;
        androidx.databinding.ObservableField<java.lang.String> dincharyaViewModelCountValue = null;
        android.graphics.drawable.Drawable tickImage2Android1 = null;
        android.graphics.drawable.Drawable tickImage4AndroidDrawa = null;
        java.lang.String dincharyaViewModelCountValueGet = null;
        android.graphics.drawable.Drawable llVitaminCThrustAndro = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dincharyaViewModelIsAnswer1Done = null;
        boolean dincharyaViewModelIsAnswer1DoneGetValue = false;
        android.graphics.drawable.Drawable tickImage1AndroidDrawa = null;
        android.graphics.drawable.Drawable llHealthBasicsAndroid1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dincharyaViewModelIsAnswer4Done = null;
        boolean dincharyaViewModelIsAnswer4DoneGetValue = false;

        // 0xff covers the six field bits, the view model bit 0x40 and the full-rebind bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines score (0x1), view model (0x40) and full rebind (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mDincharyaViewModel != null) {
                        // read dincharyaViewModel.score
                        dincharyaViewModelScore = mDincharyaViewModel.getScore();
                    }
                    // Called even when the model is null, so the listener on a previous score
                    // field is dropped and slot 0 follows whichever field is current.
                    updateRegistration(0, dincharyaViewModelScore);


                    // Example: a score field holding 12 produces the text 12 pts.
                    if (dincharyaViewModelScore != null) {
                        // read dincharyaViewModel.score.get()
                        dincharyaViewModelScoreGetValueInt0Pts = java.lang.String.valueOf(dincharyaViewModelScore.get()) + " pts";
                    } else {
                        dincharyaViewModelScoreGetValueInt0Pts = java.lang.String.valueOf((java.lang.Integer) null) + " pts";
                    }
            }
            // Answer 3 drives tickImage3 and the llBreathingUplift row: true picks tick_mark and
            // bg_green_stroke, false picks ic_red_exclamation and bg_rectangle_light_grey.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mDincharyaViewModel != null) {
                        // read dincharyaViewModel.isAnswer3Done
                        dincharyaViewModelIsAnswer3Done = mDincharyaViewModel.isAnswer3Done();
                    }
                    updateRegistration(1, dincharyaViewModelIsAnswer3Done);


                    // safeUnbox maps a null Boolean to false, so a missing model or an unset field
                    // shows the red exclamation and the light grey row.
                    if (dincharyaViewModelIsAnswer3Done != null) {
                        // read dincharyaViewModel.isAnswer3Done.get()
                        dincharyaViewModelIsAnswer3DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(dincharyaViewModelIsAnswer3Done.get());
                    } else {
                        dincharyaViewModelIsAnswer3DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(null);
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(dincharyaViewModelIsAnswer3DoneGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read dincharyaViewModelIsAnswer3DoneGet ? @drawable/tick_mark : @drawable/ic_red_exclamation
                    tickImage3Android1 = dincharyaViewModelIsAnswer3DoneGetValue ? getDrawableFromResource(tickImage3, R.drawable.tick_mark) : getDrawableFromResource(tickImage3, R.drawable.ic_red_exclamation);
                    // read dincharyaViewModelIsAnswer3DoneGet ? @drawable/bg_green_stroke : @drawable/bg_rectangle_light_grey
                    llBreathingUpliftAndro1 = dincharyaViewModelIsAnswer3DoneGetValue ? getDrawableFromResource(llBreathingUplift, R.drawable.bg_green_stroke) : getDrawableFromResource(llBreathingUplift, R.drawable.bg_rectangle_light_grey);
            }
            // Answer 2 drives tickImage2 and the llSuperFoodBoost row with the same drawable
            // choice.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mDincharyaViewModel != null) {
                        // read dincharyaViewModel.isAnswer2Done
                        dincharyaViewModelIsAnswer2Done = mDincharyaViewModel.isAnswer2Done();
                    }
                    updateRegistration(2, dincharyaViewModelIsAnswer2Done);


                    if (dincharyaViewModelIsAnswer2Done != null) {
                        // read dincharyaViewModel.isAnswer2Done.get()
                        dincharyaViewModelIsAnswer2DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(dincharyaViewModelIsAnswer2Done.get());
                    } else {
                        dincharyaViewModelIsAnswer2DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(null);
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dincharyaViewModelIsAnswer2DoneGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read dincharyaViewModelIsAnswer2DoneGet ? @drawable/bg_green_stroke : @drawable/bg_rectangle_light_grey
                    llSuperFoodBoostAndroi1 = dincharyaViewModelIsAnswer2DoneGetValue ? getDrawableFromResource(llSuperFoodBoost, R.drawable.bg_green_stroke) : getDrawableFromResource(llSuperFoodBoost, R.drawable.bg_rectangle_light_grey);
                    // read dincharyaViewModelIsAnswer2DoneGet ? @drawable/tick_mark : @drawable/ic_red_exclamation
                    tickImage2Android1 = dincharyaViewModelIsAnswer2DoneGetValue ? getDrawableFromResource(tickImage2, R.drawable.tick_mark) : getDrawableFromResource(tickImage2, R.drawable.ic_red_exclamation);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mDincharyaViewModel != null) {
                        // read dincharyaViewModel.countValue
                        dincharyaViewModelCountValue = mDincharyaViewModel.getCountValue();
                    }
                    updateRegistration(3, dincharyaViewModelCountValue);


                    // The count string is shown as stored; when the model or field is null the
                    // text stays null.
                    if (dincharyaViewModelCountValue != null) {
                        // read dincharyaViewModel.countValue.get()
                        dincharyaViewModelCountValueGet = dincharyaViewModelCountValue.get();
                    }
            }
            // Answer 1 drives tickImage1 and the llVitaminCThrust row.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mDincharyaViewModel != null) {
                        // read dincharyaViewModel.isAnswer1Done
                        dincharyaViewModelIsAnswer1Done = mDincharyaViewModel.isAnswer1Done();
                    }
                    updateRegistration(4, dincharyaViewModelIsAnswer1Done);


                    if (dincharyaViewModelIsAnswer1Done != null) {
                        // read dincharyaViewModel.isAnswer1Done.get()
                        dincharyaViewModelIsAnswer1DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(dincharyaViewModelIsAnswer1Done.get());
                    } else {
                        dincharyaViewModelIsAnswer1DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(null);
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(dincharyaViewModelIsAnswer1DoneGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read dincharyaViewModelIsAnswer1DoneGet ? @drawable/tick_mark : @drawable/ic_red_exclamation
                    tickImage1AndroidDrawa = dincharyaViewModelIsAnswer1DoneGetValue ? getDrawableFromResource(tickImage1, R.drawable.tick_mark) : getDrawableFromResource(tickImage1, R.drawable.ic_red_exclamation);
                    // read dincharyaViewModelIsAnswer1DoneGet ? @drawable/bg_green_stroke : @drawable/bg_rectangle_light_grey
                    llVitaminCThrustAndro = dincharyaViewModelIsAnswer1DoneGetValue ? getDrawableFromResource(llVitaminCThrust, R.drawable.bg_green_stroke) : getDrawableFromResource(llVitaminCThrust, R.drawable.bg_rectangle_light_grey);
            }
            // Answer 4 drives tickImage4 and the llHealthBasics row.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mDincharyaViewModel != null) {
                        // read dincharyaViewModel.isAnswer4Done
                        dincharyaViewModelIsAnswer4Done = mDincharyaViewModel.isAnswer4Done();
                    }
                    updateRegistration(5, dincharyaViewModelIsAnswer4Done);


                    if (dincharyaViewModelIsAnswer4Done != null) {
                        // read dincharyaViewModel.isAnswer4Done.get()
                        dincharyaViewModelIsAnswer4DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(dincharyaViewModelIsAnswer4Done.get());
                    } else {
                        dincharyaViewModelIsAnswer4DoneGetValue = getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(null);
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(dincharyaViewModelIsAnswer4DoneGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read dincharyaViewModelIsAnswer4DoneGet ? @drawable/tick_mark : @drawable/ic_red_exclamation
                    tickImage4AndroidDrawa = dincharyaViewModelIsAnswer4DoneGetValue ? getDrawableFromResource(tickImage4, R.drawable.tick_mark) : getDrawableFromResource(tickImage4, R.drawable.ic_red_exclamation);
                    // read dincharyaViewModelIsAnswer4DoneGet ? @drawable/bg_green_stroke : @drawable/bg_rectangle_light_grey
                    llHealthBasicsAndroid1 = dincharyaViewModelIsAnswer4DoneGetValue ? getDrawableFromResource(llHealthBasics, R.drawable.bg_green_stroke) : getDrawableFromResource(llHealthBasics, R.drawable.bg_rectangle_light_grey);
            }
        }
        // Views are written under the same masks that guarded the computations, so each view is
        // touched only when its value was just recomputed, and the null defaults of skipped blocks
        // never reach a view.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBreathingUplift, llBreathingUpliftAndro1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickImage3, tickImage3Android1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llHealthBasics, llHealthBasicsAndroid1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickImage4, tickImage4AndroidDrawa);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSuperFoodBoost, llSuperFoodBoostAndroi1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickImage2, tickImage2Android1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llVitaminCThrust, llVitaminCThrustAndro);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickImage1, tickImage1AndroidDrawa);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text matches the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnsweredCount, dincharyaViewModelCountValueGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, dincharyaViewModelScoreGetValueInt0Pts);
        }
    }
    /**
     * Wraps ViewDataBinding.safeUnbox, which returns false for null.
     */
    private static  boolean getAndroidxDatabindingViewDataBindingSafeUnboxBoolean(java.lang.Boolean boolVal) {
        return ViewDataBinding.safeUnbox(boolVal);
    }
    // bits 0x1-0x20: observed view model fields, 0x40: the view model itself, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
