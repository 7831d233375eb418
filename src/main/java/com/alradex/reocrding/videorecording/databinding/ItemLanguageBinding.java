/*
 * Binds the item_language layout, whose LinearLayoutCompat root holds two image views and a text
 * view. inflate delegates to bind, which finds the three children, reuses the root as linMain and
 * only then calls the private constructor.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLanguage;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat linMain;

  @NonNull
  public final AppCompatImageView radioSelected;

  @NonNull
  public final AppCompatTextView txtLanguageName;

  private ItemLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLanguage, @NonNull LinearLayoutCompat linMain,
      @NonNull AppCompatImageView radioSelected, @NonNull AppCompatTextView txtLanguageName) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.linMain = linMain;
    this.radioSelected = radioSelected;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgLanguage;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      // No lookup and no missing check here, since the root is linMain; a root that is not a
      // LinearLayoutCompat throws ClassCastException at this cast.
      LinearLayoutCompat linMain = (LinearLayoutCompat) rootView;

      id = R.id.radioSelected;
      AppCompatImageView radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.txtLanguageName;
      AppCompatTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      // rootView and linMain are passed as the same view, so getRoot() and linMain return one
      // instance.
      return new ItemLanguageBinding((LinearLayoutCompat) rootView, imgLanguage, linMain,
          radioSelected, txtLanguageName);
    }
    // id is the last one assigned before the break, for example radioSelected if imgLanguage was
    // found but radioSelected was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
