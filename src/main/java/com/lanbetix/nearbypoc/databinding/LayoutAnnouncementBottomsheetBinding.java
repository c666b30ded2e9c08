/*
 * Typed access to the layout_announcement_bottomsheet views: a back ImageView, the root
 * ConstraintLayout and the announcements RecyclerView. The inflate overloads build the tree from
 * R.layout.layout_announcement_bottomsheet, and bind wraps a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one and call the other overloads.
 * All three view fields are final and set once in the constructor, which receives them already
 * cast, so callers read them directly with no lookup.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class LayoutAnnouncementBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAnnouncements;

  /**
   * Expects the views in the order ivBack, rootLayout, rvAnnouncements, which the subclass takes
   * from indices 1, 0 and 2 of its binding array.
   */
  protected LayoutAnnouncementBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ConstraintLayout rootLayout,
      RecyclerView rvAnnouncements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.rvAnnouncements = rvAnnouncements;
  }

  @NonNull
  public static LayoutAnnouncementBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnouncementBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; either way, a non-null root
    // supplies the layout parameters for the inflated root view.
    return ViewDataBinding.<LayoutAnnouncementBottomsheetBinding>inflateInternal(inflater, R.layout.layout_announcement_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnnouncementBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnouncementBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnnouncementBottomsheetBinding>inflateInternal(inflater, R.layout.layout_announcement_bottomsheet, null, false, component);
  }

  public static LayoutAnnouncementBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnnouncementBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnnouncementBottomsheetBinding)bind(component, view, R.layout.layout_announcement_bottomsheet);
  }
}
