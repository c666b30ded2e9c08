/*
 * Gives typed handles to four views of bottom_sheet_readiness_kit: an AppCompatCheckBox
 * certifyCheckbox, the LinearLayout certifyReadinessKit, a RecyclerView and an AppCompatButton
 * submitButton. The subclass passes them once through the protected constructor, and final fields
 * keep them for the life of the binding. The component-free inflate and bind overloads read
 * DataBindingUtil's default component and forward to the ones that take it. Those overloads
 * inflate through ViewDataBinding.inflateInternal or wrap an inflated tree through bind, keyed by
 * this layout's ID.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetReadinessKitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox certifyCheckbox;

  @NonNull
  public final LinearLayout certifyReadinessKit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Parameters follow alphabetical field order, and the subclass takes each view from its own slot
   * in the mapped array. A new view needs both a parameter here and a slot there.
   */
  protected BottomSheetReadinessKitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox certifyCheckbox, LinearLayout certifyReadinessKit,
      RecyclerView recyclerView, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certifyCheckbox = certifyCheckbox;
    this.certifyReadinessKit = certifyReadinessKit;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static BottomSheetReadinessKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReadinessKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReadinessKitBinding>inflateInternal(inflater, R.layout.bottom_sheet_readiness_kit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReadinessKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReadinessKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, and the caller must attach
    // it.
    return ViewDataBinding.<BottomSheetReadinessKitBinding>inflateInternal(inflater, R.layout.bottom_sheet_readiness_kit, null, false, component);
  }

  public static BottomSheetReadinessKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReadinessKitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_readiness_kit.
    return (BottomSheetReadinessKitBinding)bind(component, view, R.layout.bottom_sheet_readiness_kit);
  }
}
