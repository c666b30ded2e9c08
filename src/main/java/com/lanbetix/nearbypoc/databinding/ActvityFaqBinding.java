/*
 * Gives typed inflate and bind entry points for the actvity_faq layout, which exposes no view
 * fields. Callers reach its content only through the root view held by the base class. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActvityFaqBinding extends ViewDataBinding {
  /**
   * No view parameters are taken, so getRoot() is the only handle to the layout.
   */
  protected ActvityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActvityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActvityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is returned unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<ActvityFaqBinding>inflateInternal(inflater, R.layout.actvity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActvityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActvityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned on its own.
    return ViewDataBinding.<ActvityFaqBinding>inflateInternal(inflater, R.layout.actvity_faq, null, false, component);
  }

  public static ActvityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActvityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an actvity_faq layout for the cast to hold.
    return (ActvityFaqBinding)bind(component, view, R.layout.actvity_faq);
  }
}
