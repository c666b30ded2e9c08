/*
 * Gives typed access to the seventeen views of fragment_visitor_basic_details and to its
 * AuthViewModel variable. There are two text inputs, four SmartMaterialSpinner pickers with their
 * icons, male and female layouts with labels, a logo, and the btNext and btLogin controls. inflate
 * overloads create the view tree from the layout, and bind overloads wrap an existing one. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * versions, which hand the layout id to the base class. The views are final fields set once by the
 * constructor. mViewModel is the one mutable field, written by the concrete setViewModel and read
 * by getViewModel.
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

public abstract class FragmentVisitorBasicDetailsBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, not as a button, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView btLogin;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatEditText edtAge;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final AppCompatTextView femaleTextView;

  /**
   * One of four SmartMaterialSpinner fields. Each one is paired with its own ImageView icon among
   * the other fields.
   */
  @NonNull
  public final SmartMaterialSpinner locationSpinner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final AppCompatTextView maleTextView;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final SmartMaterialSpinner nameSpinner;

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

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * The parameters come in the same alphabetical order as the field declarations, and each is
   * stored unchanged in its field. A subclass passing views must match this order exactly, or a
   * wrongly typed view fails its cast there.
   */
  protected FragmentVisitorBasicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btLogin, AppCompatButton btNext,
      AppCompatEditText edtAge, AppCompatEditText edtName, LinearLayout femaleLayout,
      AppCompatTextView femaleTextView, SmartMaterialSpinner locationSpinner, ImageView logo,
      LinearLayout maleLayout, AppCompatTextView maleTextView, ImageView nameIcon,
      SmartMaterialSpinner nameSpinner, ImageView pinIcon, ImageView plantIcon,
      SmartMaterialSpinner plantSpinner, ImageView zoneIcon, SmartMaterialSpinner zoneSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btNext = btNext;
    this.edtAge = edtAge;
    this.edtName = edtName;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.locationSpinner = locationSpinner;
    this.logo = logo;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.nameIcon = nameIcon;
    this.nameSpinner = nameSpinner;
    this.pinIcon = pinIcon;
    this.plantIcon = plantIcon;
    this.plantSpinner = plantSpinner;
    this.zoneIcon = zoneIcon;
    this.zoneSpinner = zoneSpinner;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitorBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Normally one should
   * use the method {FragmentVisitorBasicDetailsBinding#inflate } without specifying the component.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentVisitorBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the untyped component through to the base class, which returns the
    // matching binding.
    return ViewDataBinding.<FragmentVisitorBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_visitor_basic_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Normally one should
   * use the method {FragmentVisitorBasicDetailsBinding#inflate } without specifying the component.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentVisitorBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<FragmentVisitorBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_visitor_basic_details, null, false, component);
  }

  @NonNull
  public static FragmentVisitorBasicDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_visitor_basic_details tree instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorBasicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from this layout.
    return (FragmentVisitorBasicDetailsBinding)bind(component, view, R.layout.fragment_visitor_basic_details);
  }
}
