/*
 * Gives typed access to the views of the activity_crop layout, plus a nested binding for the
 * aspect-ratio menu; these views include the crop surface, play control, slice seek bar, crop
 * progress view, text labels and bottom menu. inflate builds the tree and passes its root to bind.
 * bind looks up each id below the root and wraps the aspectMenu view in a
 * ViewAspectRatioMenuBinding. It constructs this object only after all thirteen children are
 * found, and a missing id ends in an exception that names it.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alradex.reocrding.videorecording.R;

import net.vrgsoft.videcrop.crop.cropview.window.CropVideoView;
import net.vrgsoft.videcrop.crop.view.ProgressView;
import net.vrgsoft.videcrop.crop.view.VideoSliceSeekBarH;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested ViewAspectRatioMenuBinding built from the child found under R.id.aspectMenu,
   * rather than that child view itself.
   */
  @NonNull
  public final ViewAspectRatioMenuBinding aspectMenu;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final CropVideoView cropVideoView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppBarLayout loutAppBar;

  @NonNull
  public final ProgressView pbCropProgress;

  @NonNull
  public final VideoSliceSeekBarH tmbProgress;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvCropProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, with every argument already checked against null; the argument order
   * must match the field list.
   */
  private ActivityCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewAspectRatioMenuBinding aspectMenu, @NonNull ConstraintLayout clBottomMenu,
      @NonNull CropVideoView cropVideoView, @NonNull View divider, @NonNull ImageView imgDone,
      @NonNull AppCompatImageView ivPlay, @NonNull AppBarLayout loutAppBar,
      @NonNull ProgressView pbCropProgress, @NonNull VideoSliceSeekBarH tmbProgress,
      @NonNull MaterialToolbar toolBar, @NonNull TextView tvCropProgress,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.aspectMenu = aspectMenu;
    this.clBottomMenu = clBottomMenu;
    this.cropVideoView = cropVideoView;
    this.divider = divider;
    this.imgDone = imgDone;
    this.ivPlay = ivPlay;
    this.loutAppBar = loutAppBar;
    this.pbCropProgress = pbCropProgress;
    this.tmbProgress = tmbProgress;
    this.toolBar = toolBar;
    this.tvCropProgress = tvCropProgress;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is this layout's root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking from this block skips the return and reaches the exception with id set to the
    // failed lookup.
    missingId: {
      id = R.id.aspectMenu;
      View aspectMenu = ViewBindings.findChildViewById(rootView, id);
      if (aspectMenu == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked, so anything that bind call throws surfaces ahead of any missing id further down.
      ViewAspectRatioMenuBinding binding_aspectMenu = ViewAspectRatioMenuBinding.bind(aspectMenu);

      id = R.id.clBottomMenu;
      ConstraintLayout clBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = R.id.cropVideoView;
      CropVideoView cropVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cropVideoView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // loutAppBar and toolBar reuse the ids also seen in the trimmer layout; lookups are confined
      // to this root, so the shared ids do not clash.
      id = R.id.loutAppBar;
      AppBarLayout loutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loutAppBar == null) {
        break missingId;
      }

      id = R.id.pbCropProgress;
      ProgressView pbCropProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCropProgress == null) {
        break missingId;
      }

      id = R.id.tmbProgress;
      VideoSliceSeekBarH tmbProgress = ViewBindings.findChildViewById(rootView, id);
      if (tmbProgress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCropProgress;
      TextView tvCropProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCropProgress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityCropBinding((RelativeLayout) rootView, binding_aspectMenu, clBottomMenu,
          cropVideoView, divider, imgDone, ivPlay, loutAppBar, pbCropProgress, tmbProgress, toolBar,
          tvCropProgress, tvDuration, tvProgress);
    }
    // Converts the int id to its resource name so the message reads like package:id/cropVideoView
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
