/*
 * Declares the abstract data-binding class for the fragment_login layout. It holds final
 * references to seven views (a button, two text views, two image views and two edit texts) plus a
 * bindable AuthViewModel variable. A subclass supplies the views through the protected constructor
 * and implements setViewModel, while getViewModel just returns the stored field. Static factories
 * inflate fragment_login or wrap an existing root; the non-deprecated ones insert
 * DataBindingUtil's default component before delegating.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatTextView btRegister;

  @NonNull
  public final AppCompatTextView btResendOtp;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView logo;

  /**
   * Stays null until setViewModel runs, and the layout's expressions read it during each binding
   * pass.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNext, AppCompatTextView btRegister, AppCompatTextView btResendOtp,
      ImageView btnBack, AppCompatEditText etOtp, AppCompatEditText etPhoneNumber, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btRegister = btRegister;
    this.btResendOtp = btResendOtp;
    this.btnBack = btnBack;
    this.etOtp = etOtp;
    this.etPhoneNumber = etPhoneNumber;
    this.logo = logo;
  }

  /**
   * Implementations store the value, which may be null, and are expected to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller has to add it
    // to a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout for the cast to succeed.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
