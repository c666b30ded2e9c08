/*
 * Holds typed references to the views of the basic details layout plus the bound AuthViewModel.
 * The views are three AppCompatEditText fields, two LinearLayouts with text views, three
 * SmartMaterialSpinner dropdowns each next to an ImageView, a logo, the button btNext and the text
 * view btLogin. Every static inflate and bind method passes R.layout.fragment_basic_details to
 * ViewDataBinding. The variants without a component substitute
 * DataBindingUtil.getDefaultComponent(). The subclass FragmentBasicDetailsBindingImpl implements
 * setViewModel and keeps edtName and edtEmpId in two-way sync with the model. It binds no data to
 * the remaining views.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel;

public abstract class FragmentBasicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btLogin;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatEditText edtAge;

  @NonNull
  public final AppCompatEditText edtEmpId;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final AppCompatTextView femaleTextView;

  @NonNull
  public final SmartMaterialSpinner locationSpinner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final AppCompatTextView maleTextView;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ImageView plantIcon;

  @NonNull
  public final SmartMaterialSpinner plantSpinner;

  @NonNull
  public final ImageView zoneIcon;

  @NonNull
  public final SmartMaterialSpinner zoneSpinner;

  /**
   * Written by setViewModel in the subclass and read by getViewModel, by executeBindings and by
   * the subclass's text listeners; it is null until a model is set.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentBasicDetailsBindingImpl passes 2, for the model's empNameTxt and empIdTxt fields.
   */
  protected FragmentBasicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btLogin, AppCompatButton btNext, AppCompatEditText edtAge,
      AppCompatEditText edtEmpId, AppCompatEditText edtName, LinearLayout femaleLayout,
      AppCompatTextView femaleTextView, SmartMaterialSpinner locationSpinner, ImageView logo,
      LinearLayout maleLayout, AppCompatTextView maleTextView, ImageView pinIcon,
      ImageView plantIcon, SmartMaterialSpinner plantSpinner, ImageView zoneIcon,
      SmartMaterialSpinner zoneSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btNext = btNext;
    this.edtAge = edtAge;
    this.edtEmpId = edtEmpId;
    this.edtName = edtName;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.locationSpinner = locationSpinner;
    this.logo = logo;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.pinIcon = pinIcon;
    this.plantIcon = plantIcon;
    this.plantSpinner = plantSpinner;
    this.zoneIcon = zoneIcon;
    this.zoneSpinner = zoneSpinner;
  }

  /**
   * Abstract so the layout-specific subclass can store the model and set its own dirty bit before
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for this layout and returns its binding; attachToRoot
    // decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_basic_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with no parent and no attaching, so the caller is left to
    // place the returned tree.
    return ViewDataBinding.<FragmentBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_basic_details, null, false, component);
  }

  public static FragmentBasicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it, so the view must have been inflated
    // from fragment_basic_details.
    return (FragmentBasicDetailsBinding)bind(component, view, R.layout.fragment_basic_details);
  }
}
