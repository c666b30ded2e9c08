/*
 * Declares the abstract data-binding class for the fragment_introduction_content layout. It holds
 * final references to three AppCompat image views, a progress bar and an ExoPlayer PlayerView, and
 * a subclass supplies all of them through the protected constructor. The static factories either
 * inflate the layout or wrap a view that is already inflated. The non-deprecated factories fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The layout declares no variables,
 * so the class offers nothing beyond the view fields and the factories.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanbetix.nearbypoc.R;

public abstract class FragmentIntroductionContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoView;

  /**
   * Each view argument is stored unchanged, so the subclass's casts must follow this exact
   * parameter order or a view lands in the wrong field.
   */
  protected FragmentIntroductionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView ivFullscreen, AppCompatImageView ivPlay,
      ProgressBar progressBar, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentIntroductionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroductionContentBinding>inflateInternal(inflater, R.layout.fragment_introduction_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentIntroductionContentBinding>inflateInternal(inflater, R.layout.fragment_introduction_content, null, false, component);
  }

  @NonNull
  public static FragmentIntroductionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_introduction_content layout for the result
    // to be this binding type.
    return (FragmentIntroductionContentBinding)bind(component, view, R.layout.fragment_introduction_content);
  }
}
