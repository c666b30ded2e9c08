/*
 * Binding for the lay_drawer_menu layout, which exposes no views as fields, so callers reach only
 * the root through getRoot(). The inflate overloads build the tree from R.layout.lay_drawer_menu,
 * with or without a parent, and bind wraps a tree that is already inflated. Each overload without
 * a component passes DataBindingUtil's default one on to its deprecated twin.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class LayDrawerMenuBinding extends ViewDataBinding {
  protected LayDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayDrawerMenuBinding>inflateInternal(inflater, R.layout.lay_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view where it belongs.
    return ViewDataBinding.<LayDrawerMenuBinding>inflateInternal(inflater, R.layout.lay_drawer_menu, null, false, component);
  }

  public static LayDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayDrawerMenuBinding)bind(component, view, R.layout.lay_drawer_menu);
  }
}
