/*
 * Holds typed references to the views of the profile_bottomsheet layout and a nullable UserInfo
 * variable, plus static factories that either inflate that layout or attach to an already inflated
 * view. The inflate overloads that take no component pass DataBindingUtil's default component to
 * their deprecated counterparts, which call inflateInternal with the layout resource. The bind
 * pair works the same way through the base class's bind lookup. The concrete subclass supplies the
 * views through the constructor and implements setUserInfoObj, which stores into mUserInfoObj and
 * schedules a rebind.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.data.models.UserInfo;

public abstract class ProfileBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected UserInfo mUserInfoObj;

  /**
   * The subclass passes the view arguments in exactly this order; _localFieldCount goes to the
   * base class unchanged.
   */
  protected ProfileBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivProfilePhoto, TextView tvAddress, TextView tvEmployeeId,
      TextView tvLocation, TextView tvMobileNumber, TextView tvUserName, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvAddress = tvAddress;
    this.tvEmployeeId = tvEmployeeId;
    this.tvLocation = tvLocation;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserName = tvUserName;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract so the subclass can store the value and also request a rebind; passing null is
   * allowed and leads the subclass to write null text into the bound views.
   */
  public abstract void setUserInfoObj(@Nullable UserInfo userInfoObj);

  @Nullable
  public UserInfo getUserInfoObj() {
    return mUserInfoObj;
  }

  @NonNull
  public static ProfileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root, with false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBottomsheetBinding>inflateInternal(inflater, R.layout.profile_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ProfileBottomsheetBinding>inflateInternal(inflater, R.layout.profile_bottomsheet, null, false, component);
  }

  public static ProfileBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a profile_bottomsheet layout; the base bind
    // resolves the binding class for that layout id.
    return (ProfileBottomsheetBinding)bind(component, view, R.layout.profile_bottomsheet);
  }
}
