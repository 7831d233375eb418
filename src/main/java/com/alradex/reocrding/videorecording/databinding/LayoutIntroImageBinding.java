/*
 * Gives typed access to the single ImageView in the layout_intro_image layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, which throws a NullPointerException
 * naming imgIntro if that child is missing.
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

public final class LayoutIntroImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntro;

  private LayoutIntroImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIntro) {
    this.rootView = rootView;
    this.imgIntro = imgIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means the returned root is always the
    // inflated layout, not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_intro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIntro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; binding any other view type throws
      // ClassCastException.
      return new LayoutIntroImageBinding((LinearLayout) rootView, imgIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
