/*
 * Gives typed, final references to the fourteen views of the dincharya_question_bottomsheet
 * layout, whose video area is built around an ExoPlayer PlayerView. The protected constructor
 * receives the views from the concrete binding, which finds them in the inflated layout. Callers
 * get an instance from the static inflate overloads, or from bind on an existing view. The short
 * overloads forward the default binding component to deprecated twins, and those twins pass the
 * layout id to ViewDataBinding.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanbetix.nearbypoc.R;

public abstract class DincharyaQuestionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatEditText etAnswer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivDincharya;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete binding fills this from slot 0, so it is the layout's root view itself, not a
   * child of it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding only holds this ExoPlayer view and sets no player on it.
   */
  @NonNull
  public final PlayerView videoView;

  protected DincharyaQuestionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnSubmit,
      AppCompatButton btnYes, ConstraintLayout clVideo, AppCompatEditText etAnswer,
      AppCompatImageView image, AppCompatImageView ivDincharya, AppCompatImageView ivFullscreen,
      AppCompatImageView ivPlay, ProgressBar progressBar, LinearLayout rootLayout,
      TextView tvSubtext, TextView tvTitle, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.clVideo = clVideo;
    this.etAnswer = etAnswer;
    this.image = image;
    this.ivDincharya = ivDincharya;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * With attachToRoot true the inflated sheet is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static DincharyaQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DincharyaQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DincharyaQuestionBottomsheetBinding>inflateInternal(inflater, R.layout.dincharya_question_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add the root view to a parent itself.
   */
  @NonNull
  public static DincharyaQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DincharyaQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DincharyaQuestionBottomsheetBinding>inflateInternal(inflater, R.layout.dincharya_question_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from dincharya_question_bottomsheet rather than inflating it
   * again.
   */
  public static DincharyaQuestionBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DincharyaQuestionBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (DincharyaQuestionBottomsheetBinding)bind(component, view, R.layout.dincharya_question_bottomsheet);
  }
}
