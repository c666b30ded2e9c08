/*
 * Holds typed references to the views of the address details layout (an ImageView btnBack, the
 * button btNext and five AppCompatEditText fields) plus the AuthViewModel bound to that layout.
 * Every static inflate and bind method passes R.layout.fragment_address_details to
 * ViewDataBinding. The variants that take no component substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass FragmentAddressDetailsBindingImpl
 * implements setViewModel, which stores the model and schedules a rebind. getViewModel just reads
 * the stored field.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel;

public abstract class FragmentAddressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatEditText edtAddr1;

  @NonNull
  public final AppCompatEditText edtAddr2;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtHouseNo;

  @NonNull
  public final AppCompatEditText edtState;

  /**
   * Written by setViewModel in the subclass and read by getViewModel and the subclass's
   * executeBindings; it is null until a model is set.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentAddressDetailsBindingImpl passes 1, for the model's authMode field.
   */
  protected FragmentAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNext, ImageView btnBack, AppCompatEditText edtAddr1,
      AppCompatEditText edtAddr2, AppCompatEditText edtCity, AppCompatEditText edtHouseNo,
      AppCompatEditText edtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btnBack = btnBack;
    this.edtAddr1 = edtAddr1;
    this.edtAddr2 = edtAddr2;
    this.edtCity = edtCity;
    this.edtHouseNo = edtHouseNo;
    this.edtState = edtState;
  }

  /**
   * Abstract so the layout-specific subclass can both store the model and set its own dirty bit
   * before a rebind is requested.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal builds the view tree for this layout and returns its binding; attachToRoot
   * decides whether the inflated root is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressDetailsBinding>inflateInternal(inflater, R.layout.fragment_address_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller places
    // it.
    return ViewDataBinding.<FragmentAddressDetailsBinding>inflateInternal(inflater, R.layout.fragment_address_details, null, false, component);
  }

  public static FragmentAddressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result, so the view must have been
    // inflated from fragment_address_details.
    return (FragmentAddressDetailsBinding)bind(component, view, R.layout.fragment_address_details);
  }
}
