/*
 * Declares the abstract data-binding class for the fragment_kschamps layout, holding final
 * references to eighteen views: two ConstraintLayouts, an ImageView, a Spinner, eight TextViews
 * and six UserView custom views. A subclass supplies every reference through the protected
 * constructor. The layout declares no variables, so the class offers only view access and static
 * factories. Those factories inflate fragment_kschamps or wrap an existing view. The
 * non-deprecated overloads insert DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.views.UserView;

public abstract class FragmentKschampsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChampions;

  @NonNull
  public final ConstraintLayout clWinnerDepartment;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final Spinner spinnerDepartments;

  @NonNull
  public final TextView tvAsmTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentSpinnerTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPsrTitle;

  @NonNull
  public final TextView tvRsmTitle;

  @NonNull
  public final TextView tvVerticalChampion;

  @NonNull
  public final UserView userviewAsm1;

  @NonNull
  public final UserView userviewAsm2;

  @NonNull
  public final UserView userviewPsr1;

  @NonNull
  public final UserView userviewPsr2;

  @NonNull
  public final UserView userviewPsr3;

  @NonNull
  public final UserView userviewRsm;

  /**
   * The parameters are positional and mostly share a type (eight TextViews, six UserViews). A
   * swapped argument therefore still compiles but binds the wrong view, so the subclass's casts
   * must follow this exact order.
   */
  protected FragmentKschampsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChampions, ConstraintLayout clWinnerDepartment, ImageView ivTrophy,
      Spinner spinnerDepartments, TextView tvAsmTitle, TextView tvDate, TextView tvDepartment,
      TextView tvDepartmentSpinnerTitle, TextView tvError, TextView tvPsrTitle, TextView tvRsmTitle,
      TextView tvVerticalChampion, UserView userviewAsm1, UserView userviewAsm2,
      UserView userviewPsr1, UserView userviewPsr2, UserView userviewPsr3, UserView userviewRsm) {
    // The local field count passes straight through to ViewDataBinding, which uses it to size its
    // listener slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChampions = clChampions;
    this.clWinnerDepartment = clWinnerDepartment;
    this.ivTrophy = ivTrophy;
    this.spinnerDepartments = spinnerDepartments;
    this.tvAsmTitle = tvAsmTitle;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentSpinnerTitle = tvDepartmentSpinnerTitle;
    this.tvError = tvError;
    this.tvPsrTitle = tvPsrTitle;
    this.tvRsmTitle = tvRsmTitle;
    this.tvVerticalChampion = tvVerticalChampion;
    this.userviewAsm1 = userviewAsm1;
    this.userviewAsm2 = userviewAsm2;
    this.userviewPsr1 = userviewPsr1;
    this.userviewPsr2 = userviewPsr2;
    this.userviewPsr3 = userviewPsr3;
    this.userviewRsm = userviewRsm;
  }

  @NonNull
  public static FragmentKschampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving out the component means DataBindingUtil's default, and that default is what the
    // deprecated overload receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKschampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKschampsBinding>inflateInternal(inflater, R.layout.fragment_kschamps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKschampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKschampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller has to add it
    // to a container.
    return ViewDataBinding.<FragmentKschampsBinding>inflateInternal(inflater, R.layout.fragment_kschamps, null, false, component);
  }

  @NonNull
  public static FragmentKschampsBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKschampsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_kschamps layout for the cast to hold.
    return (FragmentKschampsBinding)bind(component, view, R.layout.fragment_kschamps);
  }
}
