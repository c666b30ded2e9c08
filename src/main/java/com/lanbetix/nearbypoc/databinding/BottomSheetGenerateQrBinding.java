/*
 * Gives typed handles to five views of bottom_sheet_generate_qr: the ImageViews closeButton and
 * qrImage, and the TextViews employName, employId and mobileNumber. The subclass passes the views
 * once through the protected constructor, and final fields keep them for the life of the binding.
 * The inflate and bind overloads without a component read DataBindingUtil's default component and
 * forward to the component-taking ones. Those overloads go through ViewDataBinding.inflateInternal
 * or bind, keyed by this layout's ID.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetGenerateQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView employId;

  @NonNull
  public final TextView employName;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final ImageView qrImage;

  /**
   * Parameters arrive in alphabetical field order, while the subclass takes each view from its own
   * slot in the mapped array. Adding a view therefore needs both a parameter here and a slot
   * there.
   */
  protected BottomSheetGenerateQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView employId, TextView employName, TextView mobileNumber,
      ImageView qrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.employId = employId;
    this.employName = employName;
    this.mobileNumber = mobileNumber;
    this.qrImage = qrImage;
  }

  @NonNull
  public static BottomSheetGenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is given with attachToRoot false, it only lends layout parameters. If attachToRoot
    // is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGenerateQrBinding>inflateInternal(inflater, R.layout.bottom_sheet_generate_qr, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree comes back detached and the caller must attach it.
    return ViewDataBinding.<BottomSheetGenerateQrBinding>inflateInternal(inflater, R.layout.bottom_sheet_generate_qr, null, false, component);
  }

  public static BottomSheetGenerateQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGenerateQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_generate_qr for the cast to succeed.
    return (BottomSheetGenerateQrBinding)bind(component, view, R.layout.bottom_sheet_generate_qr);
  }
}
