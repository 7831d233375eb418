/*
 * Binds the activity_select_recording layout, which holds a toolbar and app bar, a URL EditText
 * with a search button and image, a RecyclerView with an empty-state layout and a progress bar,
 * and a Google native-ads TemplateView alongside a ShimmerFrameLayout and several text and image
 * views. inflate delegates to bind, which looks up twenty child ids in a fixed order and
 * constructs the binding only after every one is found. As a result, all twenty-one public fields
 * are non-null on any returned instance. Callers read the fields directly, and the class keeps no
 * other state.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.alradex.reocrding.videorecording.R;

public final class ActivitySelectRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final RelativeLayout adRl2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnSearchVideo;

  @NonNull
  public final MaterialCardView cvMyRecordeing;

  @NonNull
  public final EditText edtYoutubeURL;

  @NonNull
  public final LinearLayoutCompat framFbnative2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgSearchVideo;

  @NonNull
  public final RelativeLayout loutFileList;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout loutMain;

  @NonNull
  public final LinearLayout loutNoData;

  @NonNull
  public final LinearLayout loutSearchVideo;

  @NonNull
  public final TemplateView myTemplate2;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideosList;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * The constructor is private, so instances come only from bind. Its parameter order must match
   * the argument list in bind's return statement. Several parameters share a type, such as four
   * RelativeLayout and three TextView slots, so swapping two of them would still compile but bind
   * the wrong views.
   */
  private ActivitySelectRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adNotificationView, @NonNull RelativeLayout adRl2,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnSearchVideo,
      @NonNull MaterialCardView cvMyRecordeing, @NonNull EditText edtYoutubeURL,
      @NonNull LinearLayoutCompat framFbnative2, @NonNull ImageView icon,
      @NonNull ImageView imgSearchVideo, @NonNull RelativeLayout loutFileList,
      @NonNull RelativeLayout loutMain, @NonNull LinearLayout loutNoData,
      @NonNull LinearLayout loutSearchVideo, @NonNull TemplateView myTemplate2,
      @NonNull TextView primary, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvVideosList, @NonNull TextView secondary,
      @NonNull ShimmerFrameLayout shimmerViewContainer1, @NonNull MaterialToolbar toolBar,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.adRl2 = adRl2;
    this.appbar = appbar;
    this.btnSearchVideo = btnSearchVideo;
    this.cvMyRecordeing = cvMyRecordeing;
    this.edtYoutubeURL = edtYoutubeURL;
    this.framFbnative2 = framFbnative2;
    this.icon = icon;
    this.imgSearchVideo = imgSearchVideo;
    this.loutFileList = loutFileList;
    this.loutMain = loutMain;
    this.loutNoData = loutNoData;
    this.loutSearchVideo = loutSearchVideo;
    this.myTemplate2 = myTemplate2;
    this.primary = primary;
    this.progressBar = progressBar;
    this.rvVideosList = rvVideosList;
    this.secondary = secondary;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
  }

  /**
   * Returns the root typed as RelativeLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attach is false, so the returned view is
    // the layout root that bind searches, not the parent.
    View root = inflater.inflate(R.layout.activity_select_recording, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRecordingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. id is reassigned before each lookup, so on a break it names the view that failed.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.ad_rl2;
      RelativeLayout adRl2 = ViewBindings.findChildViewById(rootView, id);
      if (adRl2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSearchVideo;
      AppCompatButton btnSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchVideo == null) {
        break missingId;
      }

      id = R.id.cv_my_recordeing;
      MaterialCardView cvMyRecordeing = ViewBindings.findChildViewById(rootView, id);
      if (cvMyRecordeing == null) {
        break missingId;
      }

      id = R.id.edtYoutubeURL;
      EditText edtYoutubeURL = ViewBindings.findChildViewById(rootView, id);
      if (edtYoutubeURL == null) {
        break missingId;
      }

      id = R.id.fram_fbnative2;
      LinearLayoutCompat framFbnative2 = ViewBindings.findChildViewById(rootView, id);
      if (framFbnative2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgSearchVideo;
      ImageView imgSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchVideo == null) {
        break missingId;
      }

      id = R.id.loutFileList;
      RelativeLayout loutFileList = ViewBindings.findChildViewById(rootView, id);
      if (loutFileList == null) {
        break missingId;
      }

      // loutMain has no lookup because it is the root, which findChildViewById does not search, so
      // the root is cast instead. A root that is not a RelativeLayout throws ClassCastException
      // here, but only after the ten earlier lookups have succeeded. A missing id among those ten
      // raises the NullPointerException first.
      RelativeLayout loutMain = (RelativeLayout) rootView;

      id = R.id.loutNoData;
      LinearLayout loutNoData = ViewBindings.findChildViewById(rootView, id);
      if (loutNoData == null) {
        break missingId;
      }

      id = R.id.loutSearchVideo;
      LinearLayout loutSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (loutSearchVideo == null) {
        break missingId;
      }

      id = R.id.my_template2;
      TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate2 == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVideosList;
      RecyclerView rvVideosList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideosList == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      // R.id.toolBar is bound as a RelativeLayout in the privacy policy binding and as a
      // MaterialToolbar here. The generic lookup casts to the declared type, so this layout's
      // toolBar must stay a MaterialToolbar, or this line throws ClassCastException.
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // With twenty-one views, this argument order must line up exactly with the constructor's
      // parameters.
      return new ActivitySelectRecordingBinding((RelativeLayout) rootView, adNotificationView,
          adRl2, appbar, btnSearchVideo, cvMyRecordeing, edtYoutubeURL, framFbnative2, icon,
          imgSearchVideo, loutFileList, loutMain, loutNoData, loutSearchVideo, myTemplate2, primary,
          progressBar, rvVideosList, secondary, shimmerViewContainer1, toolBar, tvNext);
    }
    // For example, if ad_rl2 is absent but everything else exists, the break comes at the second
    // lookup and id is R.id.ad_rl2. getResourceName then returns that id in its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
