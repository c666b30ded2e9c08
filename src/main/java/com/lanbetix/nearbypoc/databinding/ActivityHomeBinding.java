/*
 * Declares typed handles for the home layout's views and a HomeViewModel variable, and leaves
 * rebinding to a subclass that implements setViewModel. Each inflate overload ends in
 * inflateInternal with R.layout.activity_home, and each bind overload casts what the library
 * returns for that layout. Callers therefore get this type whatever concrete class backs it.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bluetoothOffText;

  @NonNull
  public final AppCompatButton btBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatButton locBtn;

  @NonNull
  public final TextView locationOffText;

  @NonNull
  public final TextView tvContactedCount;

  /**
   * Written only through setViewModel in the subclass, so getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already cast and are stored as final, so a binding stays tied to the views it was built with.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bluetoothOffText, AppCompatButton btBtn, DrawerLayout drawerLayout,
      AppCompatButton locBtn, TextView locationOffText, TextView tvContactedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothOffText = bluetoothOffText;
    this.btBtn = btBtn;
    this.drawerLayout = drawerLayout;
    this.locBtn = locBtn;
    this.locationOffText = locationOffText;
    this.tvContactedCount = tvContactedCount;
  }

  /**
   * In ActivityHomeBindingImpl this stores the model, marks it dirty and schedules a rebind.
   * Passing null makes the next pass feed null text to the bound view.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view is returned unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_home layout for this cast to hold.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
