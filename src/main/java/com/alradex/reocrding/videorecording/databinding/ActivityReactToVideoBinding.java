/*
 * Binds the activity_react_to_video layout and holds the camera PreviewView, the ExoPlayer
 * PlayerView, the start-recording card and their containers in final fields. inflate creates the
 * view tree and delegates to bind, which checks five child ids in sequence and builds the instance
 * only when all of them are found. A missing id ends the labeled block early and turns into a
 * NullPointerException that names it. The root view appears twice, through getRoot and as
 * loutRootView.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alradex.reocrding.videorecording.R;

public final class ActivityReactToVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardPreviewView;

  @NonNull
  public final CardView cvStartRecording;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayout loutRootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PreviewView previewCameraView;

  @NonNull
  public final RelativeLayout rLoutRecord;

  private ActivityReactToVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardPreviewView, @NonNull CardView cvStartRecording,
      @NonNull LinearLayout loutRootView, @NonNull PlayerView playerView,
      @NonNull PreviewView previewCameraView, @NonNull RelativeLayout rLoutRecord) {
    this.rootView = rootView;
    this.cardPreviewView = cardPreviewView;
    this.cvStartRecording = cvStartRecording;
    this.loutRootView = loutRootView;
    this.playerView = playerView;
    this.previewCameraView = previewCameraView;
    this.rLoutRecord = rLoutRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReactToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReactToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attach is false, so the call returns
    // the layout root.
    View root = inflater.inflate(R.layout.activity_react_to_video, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactToVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardPreviewView;
      FrameLayout cardPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewView == null) {
        break missingId;
      }

      id = R.id.cv_StartRecording;
      CardView cvStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (cvStartRecording == null) {
        break missingId;
      }

      // There is no null check here because the root carries this id itself, and findChildViewById
      // searches only the root's children, so the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException at this point, before playerView is looked up.
      LinearLayout loutRootView = (LinearLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.previewCameraView;
      PreviewView previewCameraView = ViewBindings.findChildViewById(rootView, id);
      if (previewCameraView == null) {
        break missingId;
      }

      id = R.id.rLoutRecord;
      RelativeLayout rLoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (rLoutRecord == null) {
        break missingId;
      }

      // loutRootView and the first argument are the same view, so both fields end up referring to
      // one object.
      return new ActivityReactToVideoBinding((LinearLayout) rootView, cardPreviewView,
          cvStartRecording, loutRootView, playerView, previewCameraView, rLoutRecord);
    }
    // For example, if playerView is absent, id holds R.id.playerView here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
