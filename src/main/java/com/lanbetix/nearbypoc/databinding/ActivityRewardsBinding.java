/*
 * Holds final references to the rewards layout's views: three circular progress bars with their
 * points and maximum labels, the total-score text, two tab strips, the back icon and the pager.
 * The static inflate overloads resolve to inflateInternal with R.layout.activity_rewards, and bind
 * casts the library's result. Callers thus get the view handles without looking each one up.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). No layout variables
 * are declared, so every score, maximum and progress value has to be set on these fields directly
 * by the caller.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbetix.nearbypoc.R;

public abstract class ActivityRewardsBinding extends ViewDataBinding {
  /**
   * Each of the three progress bars pairs with a points label and a maximum label further down.
   */
  @NonNull
  public final ProgressBar circleProgressDinacharya;

  @NonNull
  public final ProgressBar circleProgressHealthStatus;

  @NonNull
  public final ProgressBar circleProgressSafetyChecklist;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A second tab strip, separate from tabLayout, held alongside the pager.
   */
  @NonNull
  public final TabLayout tabLayoutRewardRecog;

  @NonNull
  public final TextView tvDincharyaPts;

  @NonNull
  public final TextView tvDincharyaPtsMax;

  @NonNull
  public final TextView tvHealthStatusMax;

  @NonNull
  public final TextView tvHealthStatusPts;

  @NonNull
  public final TextView tvSafetyChecklistPts;

  @NonNull
  public final TextView tvSafetyChecklistPtsMax;

  @NonNull
  public final TextView tvTotalScoreValue;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The fourteen views come in alphabetical field order. So tvHealthStatusMax precedes
   * tvHealthStatusPts, though the other two pairs list points first, and the subclass must pass
   * views in exactly this order.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circleProgressDinacharya, ProgressBar circleProgressHealthStatus,
      ProgressBar circleProgressSafetyChecklist, ImageView ivBack, TabLayout tabLayout,
      TabLayout tabLayoutRewardRecog, TextView tvDincharyaPts, TextView tvDincharyaPtsMax,
      TextView tvHealthStatusMax, TextView tvHealthStatusPts, TextView tvSafetyChecklistPts,
      TextView tvSafetyChecklistPtsMax, TextView tvTotalScoreValue, ViewPager viewpager) {
    // Every field is final, so replacing a view means building a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressDinacharya = circleProgressDinacharya;
    this.circleProgressHealthStatus = circleProgressHealthStatus;
    this.circleProgressSafetyChecklist = circleProgressSafetyChecklist;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tabLayoutRewardRecog = tabLayoutRewardRecog;
    this.tvDincharyaPts = tvDincharyaPts;
    this.tvDincharyaPtsMax = tvDincharyaPtsMax;
    this.tvHealthStatusMax = tvHealthStatusMax;
    this.tvHealthStatusPts = tvHealthStatusPts;
    this.tvSafetyChecklistPts = tvSafetyChecklistPts;
    this.tvSafetyChecklistPtsMax = tvSafetyChecklistPtsMax;
    this.tvTotalScoreValue = tvTotalScoreValue;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root comes back unattached, and the parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned on its own.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_rewards layout for this cast to hold.
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
