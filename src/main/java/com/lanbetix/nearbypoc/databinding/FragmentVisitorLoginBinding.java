/*
 * Gives typed, final references to the five views of the fragment_visitor_login layout, and holds
 * the AuthViewModel that the layout reads. The view model lives in a protected @Bindable field
 * that only the concrete binding writes, through setViewModel; getViewModel just returns it.
 * Instances come from the inflate overloads, or from bind on an existing view. The short forms
 * pass the default binding component to deprecated twins, which give the layout id to
 * ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel;

public abstract class FragmentVisitorLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatTextView btResendOtp;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * Null until setViewModel is called; the concrete binding reads it at the start of each binding
   * pass.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Stores the views it is given. The local field count tells ViewDataBinding how many observables
   * the subclass may watch.
   */
  protected FragmentVisitorLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNext, AppCompatTextView btResendOtp, ImageView btnBack,
      AppCompatEditText etOtp, AppCompatEditText etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btResendOtp = btResendOtp;
    this.btnBack = btnBack;
    this.etOtp = etOtp;
    this.etPhoneNumber = etPhoneNumber;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind. Null is allowed,
   * and it leaves the OTP views invisible.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static FragmentVisitorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorLoginBinding>inflateInternal(inflater, R.layout.fragment_visitor_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place the root view itself.
   */
  @NonNull
  public static FragmentVisitorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorLoginBinding>inflateInternal(inflater, R.layout.fragment_visitor_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_visitor_login instead of inflating it again.
   */
  public static FragmentVisitorLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitorLoginBinding)bind(component, view, R.layout.fragment_visitor_login);
  }
}
