/*
 * Binds the activity_share_recording layout and exposes a share card, an edit image, an ExoPlayer
 * PlayerView and a MaterialToolbar as final fields under a RelativeLayout root. Inflation and
 * binding follow one path. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind, which resolves the four ids in order and either constructs the binding
 * or throws.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.alradex.reocrding.videorecording.R;

public final class ActivityShareRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a CardView, so the layout's btnShare element must be a CardView, or the lookup's
   * implicit cast fails.
   */
  @NonNull
  public final CardView btnShare;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityShareRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnShare, @NonNull AppCompatImageView imgEdit,
      @NonNull PlayerView playerView, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgEdit = imgEdit;
    this.playerView = playerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is returned and handed to bind. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_share_recording, parent, false);
    // This branch needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRecordingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById's result is cast to the declared variable type. A view with this id but
      // a different class therefore throws ClassCastException rather than reaching the null check.
      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all four lookups have succeeded.
      return new ActivityShareRecordingBinding((RelativeLayout) rootView, btnShare, imgEdit,
          playerView, toolBar);
    }
    // For example, a layout without imgEdit reaches this point with id equal to R.id.imgEdit, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
