/*
 * Holds typed references to the nineteen required child views of the act_video_trimmer layout, so
 * callers avoid repeated id lookups; these include the player, the range and single seek bars, the
 * numbered image views and the start and end duration labels. Callers get an instance from one of
 * the inflate overloads, which build the view tree and pass its root to bind, or they call bind on
 * a tree they already have. bind resolves each id under the root and calls the private constructor
 * only when all of them are found, so a returned instance never has a null field; otherwise it
 * throws.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alradex.reocrding.videorecording.R;

/**
 * The root is cast to RelativeLayout in bind, so the layout's top element must be a RelativeLayout
 * or binding fails with ClassCastException.
 */
public final class ActVideoTrimmerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one member the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The numbered image fields are declared and passed in alphabetical order (eight, five, four,
   * one and so on), not numeric order, so any new constructor argument must follow the same
   * sequence.
   */
  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imagePlayPause;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Typed as MaterialButton; if the layout element with this id is another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton ivDone;

  @NonNull
  public final AppBarLayout loutAppBar;

  /**
   * ExoPlayer's PlayerView; this class only stores it, and attaching a player is left to the
   * caller.
   */
  @NonNull
  public final PlayerView playerViewLib;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final CrystalSeekbar seekbarController;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView txtEndDuration;

  @NonNull
  public final TextView txtStartDuration;

  @NonNull
  public final LinearLayout viewImage;

  /**
   * Private so that instances come only from bind, which has checked every argument; the
   * parameters are positional, so their order must match the call in bind exactly.
   */
  private ActVideoTrimmerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageEight,
      @NonNull ImageView imageFive, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imagePlayPause, @NonNull ImageView imageSeven,
      @NonNull ImageView imageSix, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull MaterialButton ivDone, @NonNull AppBarLayout loutAppBar,
      @NonNull PlayerView playerViewLib, @NonNull ProgressBar progressCircular,
      @NonNull CrystalRangeSeekbar rangeSeekBar, @NonNull CrystalSeekbar seekbarController,
      @NonNull MaterialToolbar toolBar, @NonNull TextView txtEndDuration,
      @NonNull TextView txtStartDuration, @NonNull LinearLayout viewImage) {
    this.rootView = rootView;
    this.imageEight = imageEight;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imagePlayPause = imagePlayPause;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.ivDone = ivDone;
    this.loutAppBar = loutAppBar;
    this.playerViewLib = playerViewLib;
    this.progressCircular = progressCircular;
    this.rangeSeekBar = rangeSeekBar;
    this.seekbarController = seekbarController;
    this.toolBar = toolBar;
    this.txtEndDuration = txtEndDuration;
    this.txtStartDuration = txtStartDuration;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, because with true inflate would
    // return the parent and bind would search and cast the wrong view; passing parent still lets
    // it supply layout params.
    View root = inflater.inflate(R.layout.act_video_trimmer, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoTrimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from this labelled block skips the return below and falls through to the exception,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.image_eight;
      // findChildViewById returns null rather than throwing, and each null is turned into a break.
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_play_pause;
      ImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_Done;
      MaterialButton ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.loutAppBar;
      AppBarLayout loutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loutAppBar == null) {
        break missingId;
      }

      id = R.id.player_view_lib;
      PlayerView playerViewLib = ViewBindings.findChildViewById(rootView, id);
      if (playerViewLib == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      CrystalRangeSeekbar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      CrystalSeekbar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_end_duration;
      TextView txtEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDuration == null) {
        break missingId;
      }

      id = R.id.txt_start_duration;
      TextView txtStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDuration == null) {
        break missingId;
      }

      id = R.id.view_image;
      LinearLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the fields hold the found view objects
      // themselves, so changes made through the binding show in the displayed layout.
      return new ActVideoTrimmerBinding((RelativeLayout) rootView, imageEight, imageFive, imageFour,
          imageOne, imagePlayPause, imageSeven, imageSix, imageThree, imageTwo, ivDone, loutAppBar,
          playerViewLib, progressCircular, rangeSeekBar, seekbarController, toolBar, txtEndDuration,
          txtStartDuration, viewImage);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example com.alradex.reocrding.videorecording:id/toolBar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so the @NonNull contract of bind and inflate holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
