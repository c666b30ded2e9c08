/*
 * Gives typed access to the views of the guideline_bottomsheet layout: a RecyclerView and the
 * LinearLayout at its root. The static inflate methods build the view tree from
 * R.layout.guideline_bottomsheet and return the binding, while bind wraps a view tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one, so every
 * path ends in inflateInternal or ViewDataBinding.bind with the same layout id. The constructor
 * fills both view fields once, and only a subclass can call it.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class GuidelineBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  protected GuidelineBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GuidelineBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidelineBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuidelineBottomsheetBinding>inflateInternal(inflater, R.layout.guideline_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static GuidelineBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidelineBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is inflated detached, so the caller must add
    // the returned root view wherever it belongs.
    return ViewDataBinding.<GuidelineBottomsheetBinding>inflateInternal(inflater, R.layout.guideline_bottomsheet, null, false, component);
  }

  public static GuidelineBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidelineBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuidelineBottomsheetBinding)bind(component, view, R.layout.guideline_bottomsheet);
  }
}
