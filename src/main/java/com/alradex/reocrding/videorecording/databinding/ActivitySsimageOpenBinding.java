/*
 * Gives typed access to the views of the activity_ssimage_open layout, so callers don't have to
 * find each view themselves. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up all nine required child ids under that root and casts the root to LinearLayout. It
 * then hands everything to the private constructor. A binding exists only if every view was found;
 * on the first missing view bind throws instead.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alradex.reocrding.videorecording.R;

public final class ActivitySsimageOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSsImage;

  @NonNull
  public final AppBarLayout loutAppBar;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final LinearLayout loutShare;

  @NonNull
  public final LinearLayout ssImageBottom;

  @NonNull
  public final ImageView ssImageDelete;

  @NonNull
  public final ImageView ssImageShare;

  @NonNull
  public final ViewPager ssimageOpen;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivitySsimageOpenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSsImage,
      @NonNull AppBarLayout loutAppBar, @NonNull LinearLayout loutDelete,
      @NonNull LinearLayout loutShare, @NonNull LinearLayout ssImageBottom,
      @NonNull ImageView ssImageDelete, @NonNull ImageView ssImageShare,
      @NonNull ViewPager ssimageOpen, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.llSsImage = llSsImage;
    this.loutAppBar = loutAppBar;
    this.loutDelete = loutDelete;
    this.loutShare = loutShare;
    this.ssImageBottom = ssImageBottom;
    this.ssImageDelete = ssImageDelete;
    this.ssImageShare = ssImageShare;
    this.ssimageOpen = ssimageOpen;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, the type bind cast it to, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ActivitySsimageOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; they come only from
    // whatever it is later attached to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsimageOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without attaching it yet. The attach happens next, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_ssimage_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsimageOpenBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Labelled block: a lookup that fails breaks out and skips the constructor, so the code after
    // the block runs only on failure. Lookups run in field-name order and stop at the first
    // missing view, so only that view is reported.
    missingId: {
      id = R.id.ll_ss_image;
      LinearLayout llSsImage = ViewBindings.findChildViewById(rootView, id);
      if (llSsImage == null) {
        break missingId;
      }

      id = R.id.loutAppBar;
      AppBarLayout loutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loutAppBar == null) {
        break missingId;
      }

      id = R.id.loutDelete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.loutShare;
      LinearLayout loutShare = ViewBindings.findChildViewById(rootView, id);
      if (loutShare == null) {
        break missingId;
      }

      id = R.id.ss_image_bottom;
      LinearLayout ssImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (ssImageBottom == null) {
        break missingId;
      }

      id = R.id.ss_image_delete;
      ImageView ssImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ssImageDelete == null) {
        break missingId;
      }

      id = R.id.ss_image_share;
      ImageView ssImageShare = ViewBindings.findChildViewById(rootView, id);
      if (ssImageShare == null) {
        break missingId;
      }

      id = R.id.ssimage_open;
      ViewPager ssimageOpen = ViewBindings.findChildViewById(rootView, id);
      if (ssimageOpen == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySsimageOpenBinding((LinearLayout) rootView, llSsImage, loutAppBar,
          loutDelete, loutShare, ssImageBottom, ssImageDelete, ssImageShare, ssimageOpen, toolBar);
    }
    // Example: if loutShare is missing, id still holds R.id.loutShare, getResourceName gives a
    // name like "<package>:id/loutShare", and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
