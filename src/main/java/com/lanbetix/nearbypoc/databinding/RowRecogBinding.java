/*
 * Gives typed access to the nine identified views of the row_recog layout, with no binding
 * variables, and static factories for inflating or attaching it. Overloads without a component use
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those call
 * inflateInternal or the base class's bind with row_recog. The concrete subclass fills the final
 * view fields through the constructor.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class RowRecogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRecog;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReceivedOnTitle;

  @NonNull
  public final TextView tvReceivedOnValue;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTotalRank;

  /**
   * The subclass must pass views in this order; for example the first argument is clRank and the
   * last is tvTotalRank.
   */
  protected RowRecogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRank, ImageView ivIcon, RelativeLayout rlRecog, TextView tvDescription,
      TextView tvRank, TextView tvReceivedOnTitle, TextView tvReceivedOnValue,
      TextView tvRewardTitle, TextView tvTotalRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRank = clRank;
    this.ivIcon = ivIcon;
    this.rlRecog = rlRecog;
    this.tvDescription = tvDescription;
    this.tvRank = tvRank;
    this.tvReceivedOnTitle = tvReceivedOnTitle;
    this.tvReceivedOnValue = tvReceivedOnValue;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTotalRank = tvTotalRank;
  }

  @NonNull
  public static RowRecogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false it only lends layout parameters, and the row is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecogBinding>inflateInternal(inflater, R.layout.row_recog, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<RowRecogBinding>inflateInternal(inflater, R.layout.row_recog, null, false, component);
  }

  public static RowRecogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_recog layout.
    return (RowRecogBinding)bind(component, view, R.layout.row_recog);
  }
}
