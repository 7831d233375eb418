/*
 * Wraps the showads_dialog layout, a RelativeLayout root with no children bound here, so getRoot
 * is the only view it exposes.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alradex.reocrding.videorecording.R;

public final class ShowadsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShowadsDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowadsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowadsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.showads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowadsDialogBinding bind(@NonNull View rootView) {
    // Because there are no children to resolve, bind only rejects a null root, then casts it,
    // throwing ClassCastException unless it is a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShowadsDialogBinding((RelativeLayout) rootView);
  }
}
