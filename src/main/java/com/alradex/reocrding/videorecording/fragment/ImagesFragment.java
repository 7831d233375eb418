/*
 * Lists images in a RecyclerView, taking them from GetImagesService.getImagedetailList(). The list
 * reloads when the view is created, when a local "takeScreenShot" broadcast arrives, and when the
 * image viewer returns RESULT_OK for request 2001. getimagesfrompath refills the shared
 * imagedetailList in place, and setadapter then builds a new ImageAdapter over it and switches
 * between the list and the no-data layout. The receiver is registered in onViewCreated and
 * unregistered in onDestroyView, pairing one registration with each view.
 */
package com.alradex.reocrding.videorecording.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.activity.Ssimage_open_activity;
import com.alradex.reocrding.videorecording.adapter.ImageAdapter;
import com.alradex.reocrding.videorecording.model.Image_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;

import java.util.ArrayList;
import java.util.List;

public class ImagesFragment extends Fragment {
    /**
     * The same list object is handed to each ImageAdapter and to the viewer Intent, so it is
     * cleared and refilled rather than replaced.
     */
    final List<Image_Model> imagedetailList = new ArrayList<>();
    RecyclerView rvImages;
    ProgressBar progressBar;
    LinearLayout loutNoData;
    BroadcastReceiver callReceiver;
    public ImageAdapter imageAdapter;

    public ImagesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.image_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvImages = view.findViewById(R.id.image_recycler);
        progressBar = view.findViewById(R.id.progressBar);
        loutNoData = view.findViewById(R.id.loutNoData);
        // The images load before the receiver is registered, so the first fill does not depend on
        // any broadcast.
        getimagesfrompath();
        // The receiver object is kept across view recreations, so onDestroyView unregisters the
        // same instance that was registered.
        if (callReceiver == null)
            callReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    final String action = intent.getAction();
                    // The filter admits only "takeScreenShot", so this check matches every
                    // delivered intent; the comparison ignores case.
                    if (action.equalsIgnoreCase("takeScreenShot")) {
                        getimagesfrompath();
                    }
                }
            };
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                        callReceiver, new IntentFilter("takeScreenShot")
                );
    }

    public void getimagesfrompath() {
        // The list is hidden and the spinner shown while the data is swapped, and setadapter
        // undoes both.
        rvImages.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The list is fully replaced by the service's current contents; entries are copied as
        // returned, with no de-duplication.
        imagedetailList.clear();
        imagedetailList.addAll(
                GetImagesService.getImagedetailList());
        setadapter();
    }

    private void setadapter() {
        // With an empty list, only the no-data layout is shown and the adapter from the previous
        // load stays attached to the hidden RecyclerView.
        if (imagedetailList.size() > 0) {
            rvImages.setVisibility(View.VISIBLE);
            loutNoData.setVisibility(View.GONE);
            // A new adapter is built on every reload; SetOnClick is passed as the click handler
            // and receives the tapped position.
            imageAdapter = new ImageAdapter(imagedetailList,
                    getContext(), getActivity(), this::SetOnClick);
            rvImages.setAdapter(imageAdapter);
            rvImages.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.hippo_layout_animation_from_bottom));
            rvImages.scheduleLayoutAnimation();
        } else {
            rvImages.setVisibility(View.GONE);
            loutNoData.setVisibility(View.VISIBLE);
        }
        // The spinner is hidden in both branches, ending the loading state that getimagesfrompath
        // started.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Sends the whole list plus the tapped index, so the viewer can page from that image. The cast
     * works because the field is created as an ArrayList, and it relies on Image_Model being
     * Parcelable.
     */
    private void SetOnClick(int imagePosi) {
        Intent gotoOpen_Activity = new Intent(getContext(), Ssimage_open_activity.class);
        gotoOpen_Activity.putParcelableArrayListExtra("imagedetail",
                (ArrayList<? extends Parcelable>) imagedetailList);
        gotoOpen_Activity.putExtra("imagePosition", imagePosi);
        startActivityForResult(gotoOpen_Activity, 2001);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            Log.d("TAG", "setAdapter: calling");
            getimagesfrompath();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Exceptions here are swallowed; for example, requireContext() throws if the fragment is
        // already detached.
        try {
            if (callReceiver != null) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
                localBroadcastManager.unregisterReceiver(callReceiver);
            }
        } catch (Exception ignored) {
        }
    }
}
