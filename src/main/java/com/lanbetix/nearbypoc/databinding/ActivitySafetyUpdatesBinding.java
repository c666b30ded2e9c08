/*
 * Exposes the safety updates layout's RecyclerView and toolbar as final fields. It provides static
 * inflate and bind entry points that all resolve to R.layout.activity_safety_updates. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take it
 * explicitly. No variables are declared, so callers use only the two view fields.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class ActivitySafetyUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSafetyUpdates;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The RecyclerView comes before the toolbar in name order, and the subclass must pass them in
   * that order.
   */
  protected ActivitySafetyUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSafetyUpdates, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSafetyUpdates = rvSafetyUpdates;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySafetyUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the root unattached, and root only supplies layout params.
    return ViewDataBinding.<ActivitySafetyUpdatesBinding>inflateInternal(inflater, R.layout.activity_safety_updates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned on its own.
    return ViewDataBinding.<ActivitySafetyUpdatesBinding>inflateInternal(inflater, R.layout.activity_safety_updates, null, false, component);
  }

  public static ActivitySafetyUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafetyUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_safety_updates layout for the cast to hold.
    return (ActivitySafetyUpdatesBinding)bind(component, view, R.layout.activity_safety_updates);
  }
}
