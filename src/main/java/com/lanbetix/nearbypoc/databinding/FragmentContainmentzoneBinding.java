/*
 * Gives typed access to the containment-zone layout, whose only exposed view is a WebView. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_containmentzone. The static bind overloads reach ViewDataBinding.bind with the
 * same layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds the instance and passes the
 * already-found view into the protected constructor.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class FragmentContainmentzoneBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbContainmentzone;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected FragmentContainmentzoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wbContainmentzone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContainmentzone = wbContainmentzone;
  }

  @NonNull
  public static FragmentContainmentzoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainmentzoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentContainmentzoneBinding>inflateInternal(inflater, R.layout.fragment_containmentzone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainmentzoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, leaving the result unattached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainmentzoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentContainmentzoneBinding>inflateInternal(inflater, R.layout.fragment_containmentzone, null, false, component);
  }

  public static FragmentContainmentzoneBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainmentzoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_containmentzone, since the
    // layout id picks which binding class is built.
    return (FragmentContainmentzoneBinding)bind(component, view, R.layout.fragment_containmentzone);
  }
}
