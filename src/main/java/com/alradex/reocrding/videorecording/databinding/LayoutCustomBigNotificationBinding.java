/*
 * Binds the layout_custom_big_notification layout: a LinearLayout root holding an ImageView, two
 * LinearLayouts and three TextViews. The inflate overloads inflate the layout then delegate to
 * bind. bind resolves every child before calling the private constructor, so either all six fields
 * are set or a NullPointerException names the first id not found.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class LayoutCustomBigNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout loutStopRecording;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPlaypause;

  @NonNull
  public final TextView tvTimer;

  private LayoutCustomBigNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout llPause,
      @NonNull LinearLayout loutStopRecording, @NonNull TextView tvAppName,
      @NonNull TextView tvPlaypause, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.llPause = llPause;
    this.loutStopRecording = loutStopRecording;
    this.tvAppName = tvAppName;
    this.tvPlaypause = tvPlaypause;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_big_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBigNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run iv_play_pause, ll_pause, loutStopRecording, tv_app_name, tv_playpause,
      // tv_timer. If only tv_timer is missing, the first five succeed and tv_timer is reported.
      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.loutStopRecording;
      LinearLayout loutStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (loutStopRecording == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_playpause;
      TextView tvPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaypause == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so their order must follow the constructor's
      // tvAppName, tvPlaypause, tvTimer order. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutCustomBigNotificationBinding((LinearLayout) rootView, ivPlayPause, llPause,
          loutStopRecording, tvAppName, tvPlaypause, tvTimer);
    }
    // id holds the failed lookup at the break, and getResourceName turns it into the name put in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
