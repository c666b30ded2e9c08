/*
 * Gives typed access to the two LinearLayouts of bottom_sheet_alert_admin, collegeLayout and
 * mySelfLayout, and creates bindings for that layout. The inflate and bind overloads without a
 * component read DataBindingUtil's default component and forward to the overloads that take one.
 * Those overloads either inflate the layout through ViewDataBinding.inflateInternal or wrap a tree
 * already inflated from it, and each is keyed by this layout's ID. The subclass looks up the views
 * once and hands them to the protected constructor, and final fields keep them for the life of the
 * binding.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetAlertAdminBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collegeLayout;

  @NonNull
  public final LinearLayout mySelfLayout;

  /**
   * The subclass finds both layouts and passes them in. _localFieldCount sizes the ViewDataBinding
   * table of observed fields and is passed through unchanged.
   */
  protected BottomSheetAlertAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collegeLayout, LinearLayout mySelfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeLayout = collegeLayout;
    this.mySelfLayout = mySelfLayout;
  }

  @NonNull
  public static BottomSheetAlertAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated tree is left unattached. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAlertAdminBinding>inflateInternal(inflater, R.layout.bottom_sheet_alert_admin, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAlertAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout
    // parameters, so the caller must add it somewhere itself.
    return ViewDataBinding.<BottomSheetAlertAdminBinding>inflateInternal(inflater, R.layout.bottom_sheet_alert_admin, null, false, component);
  }

  public static BottomSheetAlertAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAlertAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding class is built. The cast holds only if the view was
    // inflated from bottom_sheet_alert_admin.
    return (BottomSheetAlertAdminBinding)bind(component, view, R.layout.bottom_sheet_alert_admin);
  }
}
