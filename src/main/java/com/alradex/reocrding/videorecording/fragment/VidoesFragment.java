/*
 * Lists recorded videos in a RecyclerView, taking the data from the static list GetImagesService
 * exposes, and reloads it when needed. getvideosfrompath copies that list into videodetailList,
 * and setAdapter either installs a new adapter or shows the empty-state layout. Reloads happen
 * when the view is created, when a local takeScreenShot broadcast arrives, and when the player
 * started with request code 1003 returns RESULT_OK. Tapping an item opens video_open_activity with
 * the whole list and a resolved start position.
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
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.activity.video_open_activity;
import com.alradex.reocrding.videorecording.adapter.VideoAdapter;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VidoesFragment extends Fragment {

    /**
     * Created as an ArrayList and only cleared and refilled in this class, which the ArrayList
     * cast made when the player is started depends on.
     */
    List<Video_Model> videodetailList = new ArrayList<>();
    RecyclerView rvVideos;
    public VideoAdapter videoAdapter;
    private ProgressBar progressBar;
    LinearLayout loutNoData;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvVideos = view.findViewById(R.id.video_recycler);
        progressBar = view.findViewById(R.id.progressBar);
        loutNoData = view.findViewById(R.id.loutNoData);
        getvideosfrompath();
        // Created once per fragment instance and kept across view recreation; registered in
        // onViewCreated, unregistered in onDestroyView.
        if (callReceiver == null) {
            callReceiver =new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The IntentFilter already limits delivery to this action; the comparison
                    // ignores case.
                    if (intent.getAction().equalsIgnoreCase("takeScreenShot")) {
                        getvideosfrompath();
                    }
                }
            };
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(callReceiver, new IntentFilter("takeScreenShot"));
    }

    /**
     * Clearing before addAll keeps repeated reloads from piling up duplicates; the copy is
     * synchronous, so setAdapter hides the progress bar again within this same call.
     */
    public void getvideosfrompath() {
        rvVideos.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        videodetailList.clear();
        videodetailList.addAll(GetImagesService.getVideodetailList());
        setAdapter();
    }

    private void setAdapter() {
        Log.d("TAG", "setAdapter: "+videodetailList.size());
        // An empty list shows loutNoData instead of an empty RecyclerView.
        if (videodetailList.size() > 0) {
            rvVideos.setVisibility(View.VISIBLE);
            loutNoData.setVisibility(View.GONE);
        // A fresh adapter is built on each reload, so the layout animation scheduled below replays
        // every time.
        videoAdapter = new VideoAdapter(videodetailList, getActivity(), new VideoAdapter.OnItemListener() {
            @Override
            public void onCLick(int position) {
                // The start position comes from Utils.getOriginalVideoItemPos, using the list and
                // the tapped item, instead of passing the adapter position on directly.
                int originalVideoItemPos = Utils.getOriginalVideoItemPos(videodetailList, videodetailList.get(position));
                Intent intent = new Intent(getActivity(), video_open_activity.class);
                intent.putParcelableArrayListExtra("videodetail", (ArrayList<? extends Parcelable>) videodetailList);
                intent.putExtra("videoPosition", originalVideoItemPos);
                startActivityForResult(intent, 1003);
            }
        });
        rvVideos.setAdapter(videoAdapter);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.hippo_layout_animation_from_bottom);
        rvVideos.setLayoutAnimation(animationController);
        rvVideos.scheduleLayoutAnimation();
    } else {
            rvVideos.setVisibility(View.GONE);
            loutNoData.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the player reloads; a cancelled return keeps the current
        // list.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            Log.d("TAG", "setAdapter: calling");
            getvideosfrompath();
        }
    }


    BroadcastReceiver callReceiver;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops broadcasts from reaching a destroyed view, and any exception raised
        // here is swallowed so view teardown carries on.
        try{
            if(callReceiver!=null)
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(callReceiver);
        }catch (Exception e){}
    }


}
