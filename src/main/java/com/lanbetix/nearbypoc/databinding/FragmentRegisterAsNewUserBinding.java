/*
 * Gives typed access to the views of the fragment_register_as_new_user layout and to its single
 * AuthViewModel variable. Callers get an instance from an inflate overload, which inflates the
 * layout, or from a bind overload, which wraps a view that is already inflated. The overloads that
 * take no component forward to the deprecated ones, passing DataBindingUtil's default component.
 * The five public view fields are set once in the constructor. The view model is written into
 * mViewModel by the concrete setViewModel and read back through getViewModel.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel;

public abstract class FragmentRegisterAsNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton employeeButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatButton medicalPractitioner;

  @NonNull
  public final AppCompatButton visitorOrContractor;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Stores views that the subclass has already looked up. _localFieldCount is the number of
   * observable slots the base class reserves for this binding.
   */
  protected FragmentRegisterAsNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppCompatButton employeeButton, ImageView logo,
      AppCompatButton medicalPractitioner, AppCompatButton visitorOrContractor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.employeeButton = employeeButton;
    this.logo = logo;
    this.medicalPractitioner = medicalPractitioner;
    this.visitorOrContractor = visitorOrContractor;
  }

  /**
   * The implementation shown stores the value in mViewModel, marks it dirty and schedules a
   * rebind. It accepts null, and layout expressions then see no view model.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterAsNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so callers never need one. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Normally one should
   * use the method {FragmentRegisterAsNewUserBinding#inflate } without specifying the component.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentRegisterAsNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding typed to this class. The untyped
    // component is passed through unchanged.
    return ViewDataBinding.<FragmentRegisterAsNewUserBinding>inflateInternal(inflater, R.layout.fragment_register_as_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterAsNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Normally one should
   * use the method {FragmentRegisterAsNewUserBinding#inflate } without specifying the component.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentRegisterAsNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is never added to a container, so the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<FragmentRegisterAsNewUserBinding>inflateInternal(inflater, R.layout.fragment_register_as_new_user, null, false, component);
  }

  @NonNull
  public static FragmentRegisterAsNewUserBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_register_as_new_user instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterAsNewUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout id.
    return (FragmentRegisterAsNewUserBinding)bind(component, view, R.layout.fragment_register_as_new_user);
  }
}
