/*
 * Gives typed handles to four TextViews of bottom_sheet_get_help: mobileIndia, mobileOthers,
 * mobileOversease and tvEmailTitle. The subclass passes them once through the protected
 * constructor, and final fields keep them. The component-free inflate and bind overloads read
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * inflate through ViewDataBinding.inflateInternal or wrap an inflated tree through bind, keyed by
 * this layout's ID.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetGetHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView mobileIndia;

  @NonNull
  public final TextView mobileOthers;

  @NonNull
  public final TextView mobileOversease;

  @NonNull
  public final TextView tvEmailTitle;

  /**
   * tvEmailTitle comes last here but is slot 1 in the subclass, because parameters are ordered by
   * field name, not by slot number. All four share a type, so a wrong order would still compile.
   */
  protected BottomSheetGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mobileIndia, TextView mobileOthers, TextView mobileOversease,
      TextView tvEmailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileIndia = mobileIndia;
    this.mobileOthers = mobileOthers;
    this.mobileOversease = mobileOversease;
    this.tvEmailTitle = tvEmailTitle;
  }

  @NonNull
  public static BottomSheetGetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGetHelpBinding>inflateInternal(inflater, R.layout.bottom_sheet_get_help, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree that the caller must attach.
    return ViewDataBinding.<BottomSheetGetHelpBinding>inflateInternal(inflater, R.layout.bottom_sheet_get_help, null, false, component);
  }

  public static BottomSheetGetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGetHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_get_help.
    return (BottomSheetGetHelpBinding)bind(component, view, R.layout.bottom_sheet_get_help);
  }
}
