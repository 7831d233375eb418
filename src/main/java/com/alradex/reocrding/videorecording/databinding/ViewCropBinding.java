/*
 * Binds the view_crop layout, whose views are inflated directly into a caller-supplied parent, and
 * exposes its CropView and PlayerView. Unlike the other inflate forms in this package, a parent is
 * required and becomes the root, and bind searches that parent for both children.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alradex.reocrding.videorecording.R;

import net.vrgsoft.videcrop.crop.cropview.window.CropView;

public final class ViewCropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final PlayerView playerView;

  private ViewCropBinding(@NonNull View rootView, @NonNull CropView cropView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is then given
    // parent, not the inflated result, as the root.
    inflater.inflate(R.layout.view_crop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropView;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // No cast is made: the root stays a plain View, so any parent type is accepted.
      return new ViewCropBinding(rootView, cropView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
