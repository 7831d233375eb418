/*
 * Binds the raw_dialog_file_selection layout, a LinearLayout root whose nine named children mix
 * AppCompat, Material card and plain layout views, to public final fields. Control flows from
 * either inflate overload into bind, which resolves each child by id in declaration order and
 * constructs the binding only after all nine are found. If any lookup returns null, bind jumps out
 * of its labeled block and throws a NullPointerException carrying the resource name of that one
 * id. The binding holds only view references: callers read the fields directly, and getRoot
 * returns the root.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alradex.reocrding.videorecording.R;

public final class RawDialogFileSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardMainSel;

  @NonNull
  public final AppCompatImageView imgMultiCheck;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final LinearLayout loutFileInfo;

  @NonNull
  public final LinearLayoutCompat loutMain;

  @NonNull
  public final RelativeLayout rlMultiSelectCheck;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFileDuration;

  @NonNull
  public final AppCompatTextView txtFileName;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before it
   * gets here.
   */
  private RawDialogFileSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardMainSel, @NonNull AppCompatImageView imgMultiCheck,
      @NonNull AppCompatImageView imgThumbnail, @NonNull LinearLayout loutFileInfo,
      @NonNull LinearLayoutCompat loutMain, @NonNull RelativeLayout rlMultiSelectCheck,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtFileDuration,
      @NonNull AppCompatTextView txtFileName) {
    this.rootView = rootView;
    this.cardMainSel = cardMainSel;
    this.imgMultiCheck = imgMultiCheck;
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
  public static RawDialogFileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawDialogFileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout params; the view is added below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_dialog_file_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawDialogFileSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so the failure branch can report it; for example if
    // imgThumbnail is missing, cardMainSel and imgMultiCheck have already been found, id is
    // imgThumbnail, and the remaining six are never searched.
    missingId: {
      id = R.id.cardMainSel;
      MaterialCardView cardMainSel = ViewBindings.findChildViewById(rootView, id);
      if (cardMainSel == null) {
        break missingId;
      }

      id = R.id.imgMultiCheck;
      AppCompatImageView imgMultiCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiCheck == null) {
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

      id = R.id.loutMain;
      LinearLayoutCompat loutMain = ViewBindings.findChildViewById(rootView, id);
      if (loutMain == null) {
        break missingId;
      }

      id = R.id.rlMultiSelectCheck;
      RelativeLayout rlMultiSelectCheck = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast assumes a LinearLayout; another root type throws ClassCastException.
      return new RawDialogFileSelectionBinding((LinearLayout) rootView, cardMainSel, imgMultiCheck,
          imgThumbnail, loutFileInfo, loutMain, rlMultiSelectCheck, txtDate, txtFileDuration,
          txtFileName);
    }
    // Reached only through a break, so id is always the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
