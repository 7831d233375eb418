/*
 * Inflates or wraps the image_fragment layout and exposes its RelativeLayout root with a recycler,
 * a LinearLayout and a progress bar. Both inflate overloads end in bind, and bind alone calls the
 * private constructor, so an instance exists only once all three children were found.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class ImageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout loutNoData;

  @NonNull
  public final ProgressBar progressBar;

  private ImageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout loutNoData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.loutNoData = loutNoData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout params. The
    // explicit addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run image_recycler, loutNoData, progressBar, so when several are absent the
      // recycler's id is the one reported.
      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.loutNoData;
      LinearLayout loutNoData = ViewBindings.findChildViewById(rootView, id);
      if (loutNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ImageFragmentBinding((RelativeLayout) rootView, imageRecycler, loutNoData,
          progressBar);
    }
    // getResourceName turns the stored int id into a full name such as one ending in
    // id/loutNoData, which is then put in a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
