/*
 * Holds typed references to five views of the consistenthealth layout: a ConstraintLayout Group, a
 * RecyclerView and the text views tvDate, tvError and tvTitle. Unlike the other layouts here it
 * declares no bound variable and no setViewModel. Every inflate and bind variant resolves
 * R.layout.fragment_consistenthealth through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentConsistenthealthBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvConsistentHealthReporting;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the five views in final fields, so they stay tied to the tree this binding was built
   * for.
   */
  protected FragmentConsistenthealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, RecyclerView rvConsistentHealthReporting, TextView tvDate,
      TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rvConsistentHealthReporting = rvConsistentHealthReporting;
    this.tvDate = tvDate;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentConsistenthealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsistenthealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentConsistenthealthBinding>inflateInternal(inflater, R.layout.fragment_consistenthealth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsistenthealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsistenthealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller is left to place the returned tree.
    return ViewDataBinding.<FragmentConsistenthealthBinding>inflateInternal(inflater, R.layout.fragment_consistenthealth, null, false, component);
  }

  public static FragmentConsistenthealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsistenthealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts it, so the view must have been inflated
    // from fragment_consistenthealth.
    return (FragmentConsistenthealthBinding)bind(component, view, R.layout.fragment_consistenthealth);
  }
}
