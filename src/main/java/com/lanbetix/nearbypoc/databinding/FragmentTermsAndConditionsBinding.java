/*
 * Gives typed access to the six views of fragment_terms_and_conditions and to its AuthViewModel
 * variable. An instance comes either from an inflate overload, which creates the view tree from
 * the layout, or from a bind overload, which wraps an existing tree. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to the base class. The views are final fields fixed at construction. The view model
 * lives in mViewModel, which the concrete setViewModel writes and getViewModel reads.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton declineButton;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Each view is kept exactly as passed, one parameter per field. _localFieldCount tells the base
   * class how many observables the subclass will register.
   */
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton acceptButton, LinearLayout bottomLayout,
      ImageView btnBack, AppCompatButton declineButton, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.declineButton = declineButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The concrete version stores the value, flags it dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the caller adds the root to
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Normally one should
   * use the method {FragmentTermsAndConditionsBinding#inflate } without specifying the component.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed over as an untyped Object, and the base class returns the binding
    // for the given layout id.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Normally one should
   * use the method {FragmentTermsAndConditionsBinding#inflate } without specifying the component.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    // Reuses a view tree already inflated from fragment_terms_and_conditions rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
