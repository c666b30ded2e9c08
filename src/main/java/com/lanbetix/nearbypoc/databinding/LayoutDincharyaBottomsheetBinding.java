/*
 * Gives typed access to the views of the layout_dincharya_bottomsheet layout and holds the
 * DincharyaViewModel they are bound to. Every static inflate or bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is passed, they use DataBindingUtil's default component. The shown subclass
 * LayoutDincharyaBottomsheetBindingImpl fills the view fields through the constructor and
 * implements setDincharyaViewModel, which is what makes the views follow the model.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.home.fragments.DincharyaViewModel;

public abstract class LayoutDincharyaBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDincharya;

  @NonNull
  public final LinearLayout llBreathingUplift;

  @NonNull
  public final LinearLayout llHealthBasics;

  @NonNull
  public final LinearLayout llSuperFoodBoost;

  @NonNull
  public final LinearLayout llVitaminCThrust;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView tickImage1;

  @NonNull
  public final AppCompatImageView tickImage2;

  @NonNull
  public final AppCompatImageView tickImage3;

  @NonNull
  public final AppCompatImageView tickImage4;

  @NonNull
  public final TextView tvAnsweredCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getDincharyaViewModel and written by the subclass setter; it stays null until a model
   * is set, and the subclass then renders its unset defaults.
   */
  @Bindable
  protected DincharyaViewModel mDincharyaViewModel;

  /**
   * Stores the view references the subclass pulls from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track, which is six for the shown subclass.
   */
  protected LayoutDincharyaBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDincharya, LinearLayout llBreathingUplift,
      LinearLayout llHealthBasics, LinearLayout llSuperFoodBoost, LinearLayout llVitaminCThrust,
      ConstraintLayout rootLayout, AppCompatImageView tickImage1, AppCompatImageView tickImage2,
      AppCompatImageView tickImage3, AppCompatImageView tickImage4, TextView tvAnsweredCount,
      TextView tvPoints, TextView tvSubtext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDincharya = ivDincharya;
    this.llBreathingUplift = llBreathingUplift;
    this.llHealthBasics = llHealthBasics;
    this.llSuperFoodBoost = llSuperFoodBoost;
    this.llVitaminCThrust = llVitaminCThrust;
    this.rootLayout = rootLayout;
    this.tickImage1 = tickImage1;
    this.tickImage2 = tickImage2;
    this.tickImage3 = tickImage3;
    this.tickImage4 = tickImage4;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvPoints = tvPoints;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind rather than updating
   * views at once; null is accepted.
   */
  public abstract void setDincharyaViewModel(@Nullable DincharyaViewModel dincharyaViewModel);

  @Nullable
  public DincharyaViewModel getDincharyaViewModel() {
    return mDincharyaViewModel;
  }

  @NonNull
  public static LayoutDincharyaBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; when attachToRoot is true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDincharyaBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDincharyaBottomsheetBinding>inflateInternal(inflater, R.layout.layout_dincharya_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDincharyaBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDincharyaBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutDincharyaBottomsheetBinding>inflateInternal(inflater, R.layout.layout_dincharya_bottomsheet, null, false, component);
  }

  public static LayoutDincharyaBottomsheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating new views; the cast in
    // the two-argument form assumes the binding resolved for this layout id is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDincharyaBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDincharyaBottomsheetBinding)bind(component, view, R.layout.layout_dincharya_bottomsheet);
  }
}
