/*
 * Declares the typed handle for the fragment_firsttimer layout: public final fields for its group,
 * recycler list and three text views, set once by a subclass constructor. The inflate overloads
 * create that layout and return its binding, and bind wraps an already inflated view. Calls that
 * omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class FragmentFirsttimerBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvFirsttimer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order given; a subclass must pass them in this order. _localFieldCount
   * is the number of observed fields it tracks.
   */
  protected FragmentFirsttimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, RecyclerView rvFirsttimer, TextView tvDate, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rvFirsttimer = rvFirsttimer;
    this.tvDate = tvDate;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFirsttimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirsttimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<FragmentFirsttimerBinding>inflateInternal(inflater, R.layout.fragment_firsttimer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirsttimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirsttimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentFirsttimerBinding>inflateInternal(inflater, R.layout.fragment_firsttimer, null, false, component);
  }

  public static FragmentFirsttimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirsttimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_firsttimer layout.
    return (FragmentFirsttimerBinding)bind(component, view, R.layout.fragment_firsttimer);
  }
}
