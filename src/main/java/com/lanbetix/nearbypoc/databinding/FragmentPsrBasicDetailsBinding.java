/*
 * Exposes the eighteen views of the fragment_psr_basic_details layout as final fields and holds
 * one bindable variable, an AuthViewModel. Callers get an instance through the static inflate or
 * bind overloads, which return the concrete subclass bound to R.layout.fragment_psr_basic_details.
 * They then pass a view model through setViewModel, and the subclass reacts by refreshing the
 * bound text fields. Overloads without a component forward DataBindingUtil's default component.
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

public abstract class FragmentPsrBasicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btLogin;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ImageView cityImg;

  @NonNull
  public final SmartMaterialSpinner citySpinner;

  @NonNull
  public final ImageView clusterImg;

  @NonNull
  public final SmartMaterialSpinner clusterSpinner;

  @NonNull
  public final ImageView divisionImg;

  @NonNull
  public final SmartMaterialSpinner divisionSpinner;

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
  public final ImageView logo;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final AppCompatTextView maleTextView;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final SmartMaterialSpinner stateSpinner;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Invoked only by the subclass with views already found in the layout; the subclass passes 2 as
   * _localFieldCount for its two observed text fields.
   */
  protected FragmentPsrBasicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btLogin, AppCompatButton btNext, ImageView cityImg,
      SmartMaterialSpinner citySpinner, ImageView clusterImg, SmartMaterialSpinner clusterSpinner,
      ImageView divisionImg, SmartMaterialSpinner divisionSpinner, AppCompatEditText edtAge,
      AppCompatEditText edtEmpId, AppCompatEditText edtName, LinearLayout femaleLayout,
      AppCompatTextView femaleTextView, ImageView logo, LinearLayout maleLayout,
      AppCompatTextView maleTextView, ImageView pinIcon, SmartMaterialSpinner stateSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btNext = btNext;
    this.cityImg = cityImg;
    this.citySpinner = citySpinner;
    this.clusterImg = clusterImg;
    this.clusterSpinner = clusterSpinner;
    this.divisionImg = divisionImg;
    this.divisionSpinner = divisionSpinner;
    this.edtAge = edtAge;
    this.edtEmpId = edtEmpId;
    this.edtName = edtName;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.logo = logo;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.pinIcon = pinIcon;
    this.stateSpinner = stateSpinner;
  }

  /**
   * The implementation stores the model, flags it dirty, notifies BR.viewModel observers and
   * requests a rebind. Null is allowed and leaves the bound text fields empty.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPsrBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated ScrollView-rooted layout to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPsrBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPsrBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_psr_basic_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPsrBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPsrBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPsrBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_psr_basic_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component, as the other
   * overloads do.
   */
  public static FragmentPsrBasicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPsrBasicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind picks the binding class from
    // R.layout.fragment_psr_basic_details.
    return (FragmentPsrBasicDetailsBinding)bind(component, view, R.layout.fragment_psr_basic_details);
  }
}
