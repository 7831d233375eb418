/*
 * Collects the views of the activity_guide_permission layout: three hand images and the drag,
 * start-recording and stop-recording sections. bind looks up six children by id below the root and
 * takes loutMain from the root itself. It builds the holder only when all six are found; otherwise
 * it throws an exception naming the missing id. Both inflate overloads end in bind.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class ActivityGuidePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDragHand;

  @NonNull
  public final ImageView imgStartHand;

  @NonNull
  public final ImageView imgStopHand;

  @NonNull
  public final LinearLayout loutDragCamera;

  /**
   * Refers to the same object as rootView, so loutMain and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout loutMain;

  @NonNull
  public final LinearLayout loutStartRecording;

  @NonNull
  public final LinearLayout loutStopRecording;

  /**
   * Private; bind passes rootView for both the root and the loutMain arguments.
   */
  private ActivityGuidePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDragHand, @NonNull ImageView imgStartHand,
      @NonNull ImageView imgStopHand, @NonNull LinearLayout loutDragCamera,
      @NonNull RelativeLayout loutMain, @NonNull LinearLayout loutStartRecording,
      @NonNull LinearLayout loutStopRecording) {
    this.rootView = rootView;
    this.imgDragHand = imgDragHand;
    this.imgStartHand = imgStartHand;
    this.imgStopHand = imgStopHand;
    this.loutDragCamera = loutDragCamera;
    this.loutMain = loutMain;
    this.loutStartRecording = loutStartRecording;
    this.loutStopRecording = loutStopRecording;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root, not the parent; the
    // optional attach happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break jumps past the return to the exception, with id naming the lookup that failed.
    missingId: {
      id = R.id.imgDragHand;
      ImageView imgDragHand = ViewBindings.findChildViewById(rootView, id);
      if (imgDragHand == null) {
        break missingId;
      }

      id = R.id.imgStartHand;
      ImageView imgStartHand = ViewBindings.findChildViewById(rootView, id);
      if (imgStartHand == null) {
        break missingId;
      }

      id = R.id.imgStopHand;
      ImageView imgStopHand = ViewBindings.findChildViewById(rootView, id);
      if (imgStopHand == null) {
        break missingId;
      }

      id = R.id.loutDragCamera;
      LinearLayout loutDragCamera = ViewBindings.findChildViewById(rootView, id);
      if (loutDragCamera == null) {
        break missingId;
      }

      // loutMain is the root itself, so it is taken by cast instead of by id lookup; it cannot be
      // missing, and no id is checked for it.
      RelativeLayout loutMain = (RelativeLayout) rootView;

      id = R.id.loutStartRecording;
      LinearLayout loutStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (loutStartRecording == null) {
        break missingId;
      }

      id = R.id.loutStopRecording;
      LinearLayout loutStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (loutStopRecording == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; the root is cast twice to the same RelativeLayout,
      // once as the root and once as loutMain.
      return new ActivityGuidePermissionBinding((RelativeLayout) rootView, imgDragHand, imgStartHand,
          imgStopHand, loutDragCamera, loutMain, loutStartRecording, loutStopRecording);
    }
    // The resource name gives a readable message, for example package:id/imgStopHand, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
