/*
 * Gives typed handles to eleven views of bottom_sheet_psr_self_checker. These are the TextViews
 * currentCounter, questionTitle, disclimerTitle and disclimerDescription; the EditTexts etTempOne
 * to etTempFour; a RecyclerView; the AppCompatButton submitButton; and the LinearLayout
 * temperatureLayout. The subclass passes the views once through the protected constructor, and
 * final fields keep them for the life of the binding. The inflate and bind overloads without a
 * component read DataBindingUtil's default component and forward to the component-taking ones.
 * Each of those is keyed by this layout's ID and goes through ViewDataBinding.inflateInternal or
 * bind.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetPsrSelfCheckerBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentCounter;

  @NonNull
  public final TextView disclimerDescription;

  @NonNull
  public final TextView disclimerTitle;

  @NonNull
  public final EditText etTempFour;

  @NonNull
  public final EditText etTempOne;

  @NonNull
  public final EditText etTempThree;

  @NonNull
  public final EditText etTempTwo;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final LinearLayout temperatureLayout;

  /**
   * The eleven views arrive in alphabetical field order, so the EditTexts come as etTempFour,
   * etTempOne, etTempThree, etTempTwo rather than one to four. Anyone calling this constructor
   * must keep that order, because the four share a type and a swap would compile without error.
   */
  protected BottomSheetPsrSelfCheckerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentCounter, TextView disclimerDescription,
      TextView disclimerTitle, EditText etTempFour, EditText etTempOne,
      EditText etTempThree, EditText etTempTwo, TextView questionTitle,
      RecyclerView recyclerView, AppCompatButton submitButton, LinearLayout temperatureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCounter = currentCounter;
    this.disclimerDescription = disclimerDescription;
    this.disclimerTitle = disclimerTitle;
    this.etTempFour = etTempFour;
    this.etTempOne = etTempOne;
    this.etTempThree = etTempThree;
    this.etTempTwo = etTempTwo;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.temperatureLayout = temperatureLayout;
  }

  @NonNull
  public static BottomSheetPsrSelfCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters. When
    // attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPsrSelfCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPsrSelfCheckerBinding>inflateInternal(inflater, R.layout.bottom_sheet_psr_self_checker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPsrSelfCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPsrSelfCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached for the caller to attach.
    return ViewDataBinding.<BottomSheetPsrSelfCheckerBinding>inflateInternal(inflater, R.layout.bottom_sheet_psr_self_checker, null, false, component);
  }

  public static BottomSheetPsrSelfCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPsrSelfCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID chooses the binding class, and the cast holds only for a view inflated from
    // bottom_sheet_psr_self_checker.
    return (BottomSheetPsrSelfCheckerBinding)bind(component, view, R.layout.bottom_sheet_psr_self_checker);
  }
}
