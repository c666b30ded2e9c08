/*
 * Gives typed, final references to the six views of the bottom_sheet_self_checker layout, and
 * static ways to obtain them. The short inflate and bind overloads pass the default binding
 * component to their deprecated twins. Those twins give the layout id to ViewDataBinding, which
 * creates the concrete binding; that binding finds the views in the inflated tree and passes them
 * to the protected constructor here, which keeps them for the binding's life.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetSelfCheckerBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentCounter;

  @NonNull
  public final TextView disclimerDescription;

  @NonNull
  public final TextView disclimerTitle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Only stores the views handed over by the subclass; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected BottomSheetSelfCheckerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentCounter, TextView disclimerDescription,
      TextView disclimerTitle, TextView questionTitle, RecyclerView recyclerView,
      AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCounter = currentCounter;
    this.disclimerDescription = disclimerDescription;
    this.disclimerTitle = disclimerTitle;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With a null root nothing is
   * attached and no parent layout parameters apply.
   */
  @NonNull
  public static BottomSheetSelfCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelfCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelfCheckerBinding>inflateInternal(inflater, R.layout.bottom_sheet_self_checker, root, attachToRoot, component);
  }

  /**
   * Inflates detached, leaving the caller to add the root view to a parent.
   */
  @NonNull
  public static BottomSheetSelfCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelfCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelfCheckerBinding>inflateInternal(inflater, R.layout.bottom_sheet_self_checker, null, false, component);
  }

  /**
   * Wraps a root view already inflated from bottom_sheet_self_checker instead of inflating a new
   * one.
   */
  public static BottomSheetSelfCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelfCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (BottomSheetSelfCheckerBinding)bind(component, view, R.layout.bottom_sheet_self_checker);
  }
}
