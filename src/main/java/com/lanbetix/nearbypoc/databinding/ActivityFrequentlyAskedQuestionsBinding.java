/*
 * Binds the activity_frequently_asked_questions layout to typed fields: three RecyclerViews for
 * the about, how-to-use and troubleshooting sections, and a Toolbar. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, the short forms supplying
 * DataBindingUtil's default component. bind casts the base class's binding for an existing view.
 * The class is abstract; its constructor stores the views handed to it after the base has recorded
 * the component, root and local field count.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class ActivityFrequentlyAskedQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAbout;

  @NonNull
  public final RecyclerView recyclerViewHowToUse;

  @NonNull
  public final RecyclerView recyclerViewTroubleshooting;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityFrequentlyAskedQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewAbout, RecyclerView recyclerViewHowToUse,
      RecyclerView recyclerViewTroubleshooting, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAbout = recyclerViewAbout;
    this.recyclerViewHowToUse = recyclerViewHowToUse;
    this.recyclerViewTroubleshooting = recyclerViewTroubleshooting;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentlyAskedQuestionsBinding>inflateInternal(inflater, R.layout.activity_frequently_asked_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityFrequentlyAskedQuestionsBinding>inflateInternal(inflater, R.layout.activity_frequently_asked_questions, null, false, component);
  }

  public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for this view and layout id; the cast gives it this class's
    // type.
    return (ActivityFrequentlyAskedQuestionsBinding)bind(component, view, R.layout.activity_frequently_asked_questions);
  }
}
