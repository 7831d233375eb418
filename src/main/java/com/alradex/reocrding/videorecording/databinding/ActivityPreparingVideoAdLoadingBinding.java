/*
 * Inflates the activity_preparing_video_ad_loading layout and holds typed references to its
 * progress indicator, animation view, progress layout and text view. Both inflate overloads end in
 * bind, which is also the entry point when the view tree already exists. bind resolves every child
 * by id and only then calls the private constructor, so a returned binding never holds a missing
 * view. The fields are final and set once, so callers read them directly instead of repeating
 * findViewById calls.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alradex.reocrding.videorecording.R;

public final class ActivityPreparingVideoAdLoadingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvAdInfo;

  private ActivityPreparingVideoAdLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvAdInfo) {
    this.rootView = rootView;
    this.linearProgressIndicator = linearProgressIndicator;
    this.lottieView = lottieView;
    this.progressLayout = progressLayout;
    this.tvAdInfo = tvAdInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityPreparingVideoAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparingVideoAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Passing false keeps the
    // layout root as the return value, which is the view bind expects; passing true would return
    // parent itself.
    View root = inflater.inflate(R.layout.activity_preparing_video_ad_loading, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparingVideoAdLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_info;
      TextView tvAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityPreparingVideoAdLoadingBinding((LinearLayout) rootView,
          linearProgressIndicator, lottieView, progressLayout, tvAdInfo);
    }
    // id still holds the last value assigned before the break. For example, if lottieView is
    // absent, id is R.id.lottieView and the message names that entry, not the earlier
    // linearProgressIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
