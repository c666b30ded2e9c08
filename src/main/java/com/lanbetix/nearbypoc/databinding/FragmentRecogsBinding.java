/*
 * Gives typed access to the RecyclerView rvRecogs and the TextView tvError of the fragment_recogs
 * layout, with no binding variables. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_recogs. These return the concrete
 * binding whose constructor fills the fields. Overloads lacking a component use DataBindingUtil's
 * default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class FragmentRecogsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecogs;

  @NonNull
  public final TextView tvError;

  /**
   * Called only by subclasses; the subclass passes zero for _localFieldCount since nothing is
   * observed.
   */
  protected FragmentRecogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecogs, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecogs = rvRecogs;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentRecogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; true also adds the layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecogsBinding>inflateInternal(inflater, R.layout.fragment_recogs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecogsBinding>inflateInternal(inflater, R.layout.fragment_recogs, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_recogs layout.
   */
  public static FragmentRecogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecogsBinding)bind(component, view, R.layout.fragment_recogs);
  }
}
