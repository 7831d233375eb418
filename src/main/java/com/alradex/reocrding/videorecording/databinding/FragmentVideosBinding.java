/*
 * Inflates or wraps the fragment_videos layout and holds its RelativeLayout root plus three child
 * views in final fields. Callers use an inflate overload, which inflates and hands the tree to
 * bind, or call bind on a tree they already have. bind is the only path to the private
 * constructor, so each instance holds four non-null views.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alradex.reocrding.videorecording.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView videoRecycler;

  private FragmentVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loutNoData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.loutNoData = loutNoData;
    this.progressBar = progressBar;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params are not computed against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but false stops the
    // inflater from attaching. Attaching happens only in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loutNoData;
      LinearLayout loutNoData = ViewBindings.findChildViewById(rootView, id);
      if (loutNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_recycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentVideosBinding((RelativeLayout) rootView, loutNoData, progressBar,
          videoRecycler);
    }
    // id still holds the failed lookup, so with only the recycler absent the message ends in
    // id/video_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
