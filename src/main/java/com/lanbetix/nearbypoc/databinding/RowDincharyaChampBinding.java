/*
 * Gives typed access to the six identified views of the row_dincharya_champ layout, with no
 * binding variables, and static ways to create or attach it. Calls without a component substitute
 * DataBindingUtil's default component and forward to the deprecated overloads, which use
 * inflateInternal or the base class's bind with row_dincharya_champ. The concrete subclass
 * supplies the views to the constructor in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class RowDincharyaChampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsername;

  /**
   * The subclass relies on this parameter order; for example the third view argument becomes
   * tvCount.
   */
  protected RowDincharyaChampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, RelativeLayout rlRoot, TextView tvCount, TextView tvDesignation,
      TextView tvScore, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvDesignation = tvDesignation;
    this.tvScore = tvScore;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static RowDincharyaChampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true adds the row to root, while false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDincharyaChampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDincharyaChampBinding>inflateInternal(inflater, R.layout.row_dincharya_champ, root, attachToRoot, component);
  }

  @NonNull
  public static RowDincharyaChampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDincharyaChampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<RowDincharyaChampBinding>inflateInternal(inflater, R.layout.row_dincharya_champ, null, false, component);
  }

  public static RowDincharyaChampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDincharyaChampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_dincharya_champ layout.
    return (RowDincharyaChampBinding)bind(component, view, R.layout.row_dincharya_champ);
  }
}
