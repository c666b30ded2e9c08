/*
 * Gives typed access to the five views of the fragment_points layout: three ProgressBars, the
 * ConstraintLayout clGraph and the TextView tvTotalScoreValue. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_points, and the
 * library returns the concrete binding whose constructor fills the final fields. Overloads without
 * a component pass DataBindingUtil's default one. No binding variable is declared, so callers only
 * read the view fields.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class FragmentPointsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circleProgressDinacharya;

  @NonNull
  public final ProgressBar circleProgressHealthStatus;

  @NonNull
  public final ProgressBar circleProgressSafetyChecklist;

  @NonNull
  public final ConstraintLayout clGraph;

  @NonNull
  public final TextView tvTotalScoreValue;

  /**
   * Only subclasses call this, passing views they have already located; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circleProgressDinacharya, ProgressBar circleProgressHealthStatus,
      ProgressBar circleProgressSafetyChecklist, ConstraintLayout clGraph,
      TextView tvTotalScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressDinacharya = circleProgressDinacharya;
    this.circleProgressHealthStatus = circleProgressHealthStatus;
    this.circleProgressSafetyChecklist = circleProgressSafetyChecklist;
    this.clGraph = clGraph;
    this.tvTotalScoreValue = tvTotalScoreValue;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_points layout, since bind looks the binding up
   * by that layout id.
   */
  public static FragmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
  }
}
