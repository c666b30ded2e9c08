/*
 * Gives typed access to three views of the layout_itemdetail_bottomsheet layout, spaceView,
 * tvDescription and tvDistrict, and declares no bindable variables. Its static inflate and bind
 * methods all reach ViewDataBinding with that layout id, using DataBindingUtil's default component
 * unless one is passed.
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

import com.lanbetix.nearbypoc.R;

public abstract class LayoutItemdetailBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistrict;

  /**
   * Only stores references supplied by the subclass; the shown subclass passes 0 as the local
   * field count because nothing here is observed.
   */
  protected LayoutItemdetailBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spaceView, TextView tvDescription, TextView tvDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
    this.tvDescription = tvDescription;
    this.tvDistrict = tvDistrict;
  }

  @NonNull
  public static LayoutItemdetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemdetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemdetailBottomsheetBinding>inflateInternal(inflater, R.layout.layout_itemdetail_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemdetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemdetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutItemdetailBottomsheetBinding>inflateInternal(inflater, R.layout.layout_itemdetail_bottomsheet, null, false, component);
  }

  public static LayoutItemdetailBottomsheetBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemdetailBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemdetailBottomsheetBinding)bind(component, view, R.layout.layout_itemdetail_bottomsheet);
  }
}
