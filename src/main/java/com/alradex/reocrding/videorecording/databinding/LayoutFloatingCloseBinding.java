/*
 * Wraps the layout_floating_close layout, a RelativeLayout root holding one ImageView, so callers
 * reach that image through a typed field instead of looking it up by id. Both inflate overloads
 * funnel into bind, which finds the child by id and throws a NullPointerException naming the id if
 * it is absent.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class LayoutFloatingCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatingClose;

  private LayoutFloatingCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatingClose) {
    this.rootView = rootView;
    this.floatingClose = floatingClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added below instead; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_floating_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingCloseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the single error path, with id still
    // holding the id that was tried.
    missingId: {
      id = R.id.floating_close;
      ImageView floatingClose = ViewBindings.findChildViewById(rootView, id);
      if (floatingClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutFloatingCloseBinding((RelativeLayout) rootView, floatingClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
