/*
 * Builds bindings for bottom_sheet_coming_soon, which exposes no child views, so a binding here
 * carries only its root. The overloads without a component read DataBindingUtil's default
 * component and forward to the component-taking ones. inflate creates the tree from the layout ID
 * through ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated.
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

public abstract class BottomSheetComingSoonBinding extends ViewDataBinding {
  /**
   * Takes no view parameters beyond the root, which matches the subclass, whose ID table is null.
   */
  protected BottomSheetComingSoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both call styles go through the component-taking overload, so there is a single path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetComingSoonBinding>inflateInternal(inflater, R.layout.bottom_sheet_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns the tree unattached, and the caller must add it to a parent.
    return ViewDataBinding.<BottomSheetComingSoonBinding>inflateInternal(inflater, R.layout.bottom_sheet_coming_soon, null, false, component);
  }

  public static BottomSheetComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_coming_soon.
    return (BottomSheetComingSoonBinding)bind(component, view, R.layout.bottom_sheet_coming_soon);
  }
}
