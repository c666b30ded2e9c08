/*
 * Exposes typed references to the four identified views of the row_announcment layout, with no
 * binding variables, plus static factories to create it. The inflate overloads that take no
 * component forward DataBindingUtil's default component to their deprecated counterparts, which
 * call inflateInternal on row_announcment. bind(View) reaches the base class's bind in the same
 * way. The subclass passes the mapped views into the constructor in the declared order.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

public abstract class RowAnnouncmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvViewAttachment;

  /**
   * Each field is final and set only here; reordering these parameters requires the same
   * reordering in the subclass's super call.
   */
  protected RowAnnouncmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachment, ConstraintLayout rlRoot, TextView tvDescription,
      TextView tvViewAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachment = ivAttachment;
    this.rlRoot = rlRoot;
    this.tvDescription = tvDescription;
    this.tvViewAttachment = tvViewAttachment;
  }

  @NonNull
  public static RowAnnouncmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters, and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnnouncmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAnnouncmentBinding>inflateInternal(inflater, R.layout.row_announcment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnnouncmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnnouncmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no container layout parameters.
    return ViewDataBinding.<RowAnnouncmentBinding>inflateInternal(inflater, R.layout.row_announcment, null, false, component);
  }

  public static RowAnnouncmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAnnouncmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a row_announcment layout.
    return (RowAnnouncmentBinding)bind(component, view, R.layout.row_announcment);
  }
}
