/*
 * Gives typed access to all sixteen required child views of the activity_video_recorder layout,
 * under a RelativeLayout root. Among them are the app bar and toolbar, a card holding an image,
 * the delete and edit containers, and views of the ad-related library types TemplateView and
 * ShimmerFrameLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each id in field-name order, stops at the first that is absent and throws, and
 * otherwise hands every view to the private constructor.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alradex.reocrding.videorecording.R;

public final class ActivityVideoRecorderBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adNotificationView1;

  @NonNull
  public final RelativeLayout adRl2;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardVideoRecorder;

  @NonNull
  public final AppCompatButton ctaww;

  @NonNull
  public final LinearLayoutCompat framFbnative1;

  @NonNull
  public final ImageView imageVideoRecorder;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final LinearLayout loutEdit;

  @NonNull
  public final TemplateView myTemplate1;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout relStart;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Private, so the only path to an instance is bind, which has already checked that each of the
   * sixteen views is present.
   */
  private ActivityVideoRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adNotificationView1, @NonNull RelativeLayout adRl2,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout background,
      @NonNull TextView body, @NonNull CardView cardVideoRecorder, @NonNull AppCompatButton ctaww,
      @NonNull LinearLayoutCompat framFbnative1, @NonNull ImageView imageVideoRecorder,
      @NonNull LinearLayout loutDelete, @NonNull LinearLayout loutEdit,
      @NonNull TemplateView myTemplate1, @NonNull TextView primary, @NonNull RelativeLayout relStart,
      @NonNull ShimmerFrameLayout shimmerViewContainer1, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.adNotificationView1 = adNotificationView1;
    this.adRl2 = adRl2;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.body = body;
    this.cardVideoRecorder = cardVideoRecorder;
    this.ctaww = ctaww;
    this.framFbnative1 = framFbnative1;
    this.imageVideoRecorder = imageVideoRecorder;
    this.loutDelete = loutDelete;
    this.loutEdit = loutEdit;
    this.myTemplate1 = myTemplate1;
    this.primary = primary;
    this.relStart = relStart;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root view that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries only its own layout attributes; none come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets it generate layout params for the root while
    // leaving the attach to the next step. When attachToParent is false the returned root is
    // detached and the caller must add it somewhere.
    View root = inflater.inflate(R.layout.activity_video_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs on the root whether or not it was attached, so both paths resolve the same
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecorderBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Each failed lookup breaks out of this labelled block. The constructor is skipped and the
    // lines after the block build the error. With sixteen checks in a row, only the first missing
    // view is ever reported; a second missing one shows up only after the first is fixed.
    missingId: {
      id = R.id.ad_notification_view1;
      TextView adNotificationView1 = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView1 == null) {
        break missingId;
      }

      id = R.id.ad_rl2;
      RelativeLayout adRl2 = ViewBindings.findChildViewById(rootView, id);
      if (adRl2 == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card_video_recorder;
      CardView cardVideoRecorder = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoRecorder == null) {
        break missingId;
      }

      id = R.id.ctaww;
      AppCompatButton ctaww = ViewBindings.findChildViewById(rootView, id);
      if (ctaww == null) {
        break missingId;
      }

      id = R.id.fram_fbnative1;
      LinearLayoutCompat framFbnative1 = ViewBindings.findChildViewById(rootView, id);
      if (framFbnative1 == null) {
        break missingId;
      }

      id = R.id.image_video_recorder;
      ImageView imageVideoRecorder = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoRecorder == null) {
        break missingId;
      }

      // R.id.loutDelete is also used by the activity_ssimage_open layout. Ids are shared across
      // layouts, but the lookup only searches under this rootView, so it finds this layout's view.
      id = R.id.loutDelete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.loutEdit;
      LinearLayout loutEdit = ViewBindings.findChildViewById(rootView, id);
      if (loutEdit == null) {
        break missingId;
      }

      id = R.id.my_template1;
      TemplateView myTemplate1 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate1 == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.relStart;
      RelativeLayout relStart = ViewBindings.findChildViewById(rootView, id);
      if (relStart == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      // R.id.toolBar is likewise shared with other layouts and is resolved only within this root.
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVideoRecorderBinding((RelativeLayout) rootView, adNotificationView1,
          adRl2, appBarLayout, background, body, cardVideoRecorder, ctaww, framFbnative1,
          imageVideoRecorder, loutDelete, loutEdit, myTemplate1, primary, relStart,
          shimmerViewContainer1, toolBar);
    }
    // Example: if shimmer_view_container1 is absent but everything before it is found, id holds
    // R.id.shimmer_view_container1. The message then ends with a name like
    // "<package>:id/shimmer_view_container1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
