/*
 * Binds the view_aspect_ratio_menu layout, a LinearLayout root holding six ImageViews, to public
 * final fields so callers can reach each image without id lookups. Both inflate overloads end in
 * bind, which resolves the six children in a fixed order and builds the binding only when all are
 * present. A missing child stops the lookups there and produces a NullPointerException whose
 * message names that child's resource.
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

import com.alradex.reocrding.videorecording.R;

public final class ViewAspectRatioMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv16by9;

  @NonNull
  public final ImageView iv4by3;

  @NonNull
  public final ImageView ivAspectLandscape;

  @NonNull
  public final ImageView ivAspectPortrait;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivSquare;

  /**
   * Reached only from bind after all six lookups succeed, so each field is non-null for the
   * binding's lifetime.
   */
  private ViewAspectRatioMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv16by9,
      @NonNull ImageView iv4by3, @NonNull ImageView ivAspectLandscape,
      @NonNull ImageView ivAspectPortrait, @NonNull ImageView ivCustom,
      @NonNull ImageView ivSquare) {
    this.rootView = rootView;
    this.iv16by9 = iv16by9;
    this.iv4by3 = iv4by3;
    this.ivAspectLandscape = ivAspectLandscape;
    this.ivAspectPortrait = ivAspectPortrait;
    this.ivCustom = ivCustom;
    this.ivSquare = ivSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAspectRatioMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAspectRatioMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root explicitly afterwards; attachToParent true
    // needs a non-null parent, and the returned root is always this layout's root, not the parent.
    View root = inflater.inflate(R.layout.view_aspect_ratio_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAspectRatioMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with both iv4by3 and ivSquare missing, bind breaks at
      // iv4by3, and that is the id reported.
      id = R.id.iv16by9;
      ImageView iv16by9 = ViewBindings.findChildViewById(rootView, id);
      if (iv16by9 == null) {
        break missingId;
      }

      id = R.id.iv4by3;
      ImageView iv4by3 = ViewBindings.findChildViewById(rootView, id);
      if (iv4by3 == null) {
        break missingId;
      }

      id = R.id.ivAspectLandscape;
      ImageView ivAspectLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivAspectLandscape == null) {
        break missingId;
      }

      id = R.id.ivAspectPortrait;
      ImageView ivAspectPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAspectPortrait == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ivSquare;
      ImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      return new ViewAspectRatioMenuBinding((LinearLayout) rootView, iv16by9, iv4by3,
          ivAspectLandscape, ivAspectPortrait, ivCustom, ivSquare);
    }
    // Runs only after a break; id still holds the value of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
