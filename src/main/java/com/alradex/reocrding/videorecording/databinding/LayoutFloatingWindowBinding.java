/*
 * Binds the layout_floating_window layout, a FrameLayout root with five ImageViews and two
 * RelativeLayouts, to typed final fields. Callers either inflate, which creates the view tree and
 * then delegates to bind, or call bind on an existing tree. bind looks up the seven children in a
 * fixed order and stops at the first missing one, so the error names only that id even if later
 * ones are also absent. The resulting object holds view references only and keeps no other state.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class LayoutFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView captureimage;

  @NonNull
  public final RelativeLayout cardRec;

  @NonNull
  public final ImageView homeactivity;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final ImageView startRecording;

  @NonNull
  public final ImageView stopRecording;

  @NonNull
  public final RelativeLayout toggleView;

  private LayoutFloatingWindowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView captureimage, @NonNull RelativeLayout cardRec,
      @NonNull ImageView homeactivity, @NonNull ImageView recording,
      @NonNull ImageView startRecording, @NonNull ImageView stopRecording,
      @NonNull RelativeLayout toggleView) {
    this.rootView = rootView;
    this.captureimage = captureimage;
    this.cardRec = cardRec;
    this.homeactivity = homeactivity;
    this.recording = recording;
    this.startRecording = startRecording;
    this.stopRecording = stopRecording;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added just below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed; for example a tree lacking start_recording breaks there, and the message names
    // start_recording, never toggle_view.
    missingId: {
      id = R.id.captureimage;
      ImageView captureimage = ViewBindings.findChildViewById(rootView, id);
      if (captureimage == null) {
        break missingId;
      }

      id = R.id.card_rec;
      RelativeLayout cardRec = ViewBindings.findChildViewById(rootView, id);
      if (cardRec == null) {
        break missingId;
      }

      id = R.id.homeactivity;
      ImageView homeactivity = ViewBindings.findChildViewById(rootView, id);
      if (homeactivity == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.start_recording;
      ImageView startRecording = ViewBindings.findChildViewById(rootView, id);
      if (startRecording == null) {
        break missingId;
      }

      id = R.id.stop_recording;
      ImageView stopRecording = ViewBindings.findChildViewById(rootView, id);
      if (stopRecording == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      RelativeLayout toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      return new LayoutFloatingWindowBinding((FrameLayout) rootView, captureimage, cardRec,
          homeactivity, recording, startRecording, stopRecording, toggleView);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
