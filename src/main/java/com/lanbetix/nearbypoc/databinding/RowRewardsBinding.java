/*
 * Gives typed access to six identified views of the row_rewards layout, with no binding variables,
 * plus static factories to inflate or attach it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call inflateInternal
 * or the base class's bind with row_rewards. Subclasses hand the views to the constructor in the
 * declared order.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class RowRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as a TextView, so code using this field gets TextView methods, not a layout's.
   */
  @NonNull
  public final TextView llCheckEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReceivedOnTitle;

  @NonNull
  public final TextView tvReceivedOnValue;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * The six view fields are final and assigned only here, in parameter order; a subclass must pass
   * llCheckEmail second.
   */
  protected RowRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView llCheckEmail, TextView tvDescription, TextView tvReceivedOnTitle,
      TextView tvReceivedOnValue, TextView tvRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llCheckEmail = llCheckEmail;
    this.tvDescription = tvDescription;
    this.tvReceivedOnTitle = tvReceivedOnTitle;
    this.tvReceivedOnValue = tvReceivedOnValue;
    this.tvRewardTitle = tvRewardTitle;
  }

  @NonNull
  public static RowRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true adds the inflated row to root, and false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRewardsBinding>inflateInternal(inflater, R.layout.row_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static RowRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout parameters.
    return ViewDataBinding.<RowRewardsBinding>inflateInternal(inflater, R.layout.row_rewards, null, false, component);
  }

  public static RowRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a row_rewards layout.
    return (RowRewardsBinding)bind(component, view, R.layout.row_rewards);
  }
}
