/*
 * Gives typed access to the eight required child views of the content_video_edit layout under a
 * RelativeLayout root. Among them are a PlayerView for the video, the toolbar and app bar, a done
 * image, and the crop and trim containers. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each id in turn and throws on the first one missing; otherwise it
 * passes all views to the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alradex.reocrding.videorecording.R;

public final class ContentVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat cropCard;

  @NonNull
  public final RelativeLayout editOption;

  @NonNull
  public final PlayerView editVideoPlayer;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final AppBarLayout loutAppBar;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final LinearLayoutCompat trimCard;

  @NonNull
  public final LinearLayout trimandcropcard;

  /**
   * Private, so instances come only from bind, after each of the eight views was found.
   */
  private ContentVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat cropCard, @NonNull RelativeLayout editOption,
      @NonNull PlayerView editVideoPlayer, @NonNull ImageView imgDone,
      @NonNull AppBarLayout loutAppBar, @NonNull MaterialToolbar toolBar,
      @NonNull LinearLayoutCompat trimCard, @NonNull LinearLayout trimandcropcard) {
    this.rootView = rootView;
    this.cropCard = cropCard;
    this.editOption = editOption;
    this.editVideoPlayer = editVideoPlayer;
    this.imgDone = imgDone;
    this.loutAppBar = loutAppBar;
    this.toolBar = toolBar;
    this.trimCard = trimCard;
    this.trimandcropcard = trimandcropcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind cast the inflated view to.
    return rootView;
  }

  @NonNull
  public static ContentVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the attach is done next, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoEditBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // A missing view breaks out of the block with id set to that view's id, so the code after the
    // block runs only on failure. Lookups run in field-name order, so for example a missing
    // trim_card is reported only after crop_card, edit_option, edit_video_player, imgDone,
    // loutAppBar and toolBar were all found.
    missingId: {
      id = R.id.crop_card;
      LinearLayoutCompat cropCard = ViewBindings.findChildViewById(rootView, id);
      if (cropCard == null) {
        break missingId;
      }

      id = R.id.edit_option;
      RelativeLayout editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.edit_video_player;
      PlayerView editVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (editVideoPlayer == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      // R.id.loutAppBar and R.id.toolBar are also used in the activity_ssimage_open layout. Each
      // lookup is confined to this rootView, so the views come from this layout.
      id = R.id.loutAppBar;
      AppBarLayout loutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loutAppBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trim_card;
      LinearLayoutCompat trimCard = ViewBindings.findChildViewById(rootView, id);
      if (trimCard == null) {
        break missingId;
      }

      id = R.id.trimandcropcard;
      LinearLayout trimandcropcard = ViewBindings.findChildViewById(rootView, id);
      if (trimandcropcard == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws ClassCastException.
      return new ContentVideoEditBinding((RelativeLayout) rootView, cropCard, editOption,
          editVideoPlayer, imgDone, loutAppBar, toolBar, trimCard, trimandcropcard);
    }
    // Example: without trimandcropcard, the message ends with a name like
    // "<package>:id/trimandcropcard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
