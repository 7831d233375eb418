/*
 * Binds the layout_custom_notification layout, a LinearLayout root with one required LinearLayout
 * child. inflate inflates the layout and calls bind. bind either finds loutStopRecording and
 * builds the instance or throws a NullPointerException naming that id.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class LayoutCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loutStopRecording;

  private LayoutCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loutStopRecording) {
    this.rootView = rootView;
    this.loutStopRecording = loutStopRecording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loutStopRecording;
      LinearLayout loutStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (loutStopRecording == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutCustomNotificationBinding((LinearLayout) rootView, loutStopRecording);
    }
    // Only one lookup exists, so this path always reports the loutStopRecording id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
