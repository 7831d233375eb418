/*
 * Binds the activity_splash_scren layout, a RelativeLayout holding a LinearProgressIndicator and
 * an ImageView. inflate delegates to bind, which requires both ids to be present before it calls
 * the private constructor.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alradex.reocrding.videorecording.R;

public final class ActivitySplashScrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearProgressIndicator, so the view with id lav_actionBar must be of that class, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator lavActionBar;

  @NonNull
  public final ImageView splashicon;

  private ActivitySplashScrenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator lavActionBar, @NonNull ImageView splashicon) {
    this.rootView = rootView;
    this.lavActionBar = lavActionBar;
    this.splashicon = splashicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, comes back for bind to search. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash_scren, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScrenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lav_actionBar;
      LinearProgressIndicator lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.splashicon;
      ImageView splashicon = ViewBindings.findChildViewById(rootView, id);
      if (splashicon == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ActivitySplashScrenBinding((RelativeLayout) rootView, lavActionBar, splashicon);
    }
    // If only splashicon is absent, the first lookup succeeds, id becomes R.id.splashicon, and the
    // exception names splashicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
