/*
 * Binds the item_videos layout: a LinearLayout root with nine required children, namely two
 * ImageViews, one AppCompatImageView, three LinearLayouts and three text views. inflate overloads
 * inflate the layout and pass it to bind. bind looks up all nine in a fixed order and only then
 * builds the instance through the private constructor. Any absent child aborts with a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class ItemVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final LinearLayout loutFileInfo;

  @NonNull
  public final LinearLayout loutMain;

  @NonNull
  public final LinearLayout rlMultiSelectCheck;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFileDuration;

  @NonNull
  public final AppCompatTextView txtFileName;

  private ItemVideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull AppCompatImageView imgThumbnail,
      @NonNull LinearLayout loutFileInfo, @NonNull LinearLayout loutMain,
      @NonNull LinearLayout rlMultiSelectCheck, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtFileDuration, @NonNull AppCompatTextView txtFileName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgThumbnail = imgThumbnail;
    this.loutFileInfo = loutFileInfo;
    this.loutMain = loutMain;
    this.rlMultiSelectCheck = rlMultiSelectCheck;
    this.txtDate = txtDate;
    this.txtFileDuration = txtFileDuration;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView below does that, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Order matters for the error only: with imgDelete and txtFileName both missing, the id stays
    // at imgDelete when the break runs, so imgDelete is reported and txtFileName is never looked
    // up.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.loutFileInfo;
      LinearLayout loutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (loutFileInfo == null) {
        break missingId;
      }

      // loutMain is looked up like the others, so it must be a descendant distinct from the root.
      // The root is never matched by these lookups.
      id = R.id.loutMain;
      LinearLayout loutMain = ViewBindings.findChildViewById(rootView, id);
      if (loutMain == null) {
        break missingId;
      }

      id = R.id.rlMultiSelectCheck;
      LinearLayout rlMultiSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiSelectCheck == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFileDuration;
      AppCompatTextView txtFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtFileDuration == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      AppCompatTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several share a type, so
      // a swap would still compile. The root must be a LinearLayout, or the cast throws.
      return new ItemVideosBinding((LinearLayout) rootView, imgDelete, imgEdit, imgThumbnail,
          loutFileInfo, loutMain, rlMultiSelectCheck, txtDate, txtFileDuration, txtFileName);
    }
    // The resource name includes package, type and entry, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
