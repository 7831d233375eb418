/*
 * Gives typed access to the two containers in the raw_native_ads_layout layout, a LinearLayout and
 * a FrameLayout under a LinearLayout root. inflate builds the tree and defers to bind, which looks
 * both up by id and throws a NullPointerException naming the first one that is absent.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class RawNativeAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardAdvertiseLayout;

  @NonNull
  public final FrameLayout frameNativeLayout;

  private RawNativeAdsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardAdvertiseLayout, @NonNull FrameLayout frameNativeLayout) {
    this.rootView = rootView;
    this.cardAdvertiseLayout = cardAdvertiseLayout;
    this.frameNativeLayout = frameNativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawNativeAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawNativeAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_native_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawNativeAdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardAdvertiseLayout is checked first, so if both children are missing the error names it
      // rather than frameNativeLayout.
      id = R.id.cardAdvertiseLayout;
      LinearLayout cardAdvertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvertiseLayout == null) {
        break missingId;
      }

      id = R.id.frameNativeLayout;
      FrameLayout frameNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; other types throw ClassCastException.
      return new RawNativeAdsLayoutBinding((LinearLayout) rootView, cardAdvertiseLayout,
          frameNativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
