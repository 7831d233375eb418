/*
 * Shows a loading layout between a finished step and the next screen, and gives an interstitial ad
 * helper one second before it runs. onCreate reads which destination the intent asks for and the
 * data that destination needs. moveToNextScreen then posts a delayed call to AllAdCommonClass, and
 * both of its callbacks use the stored page type to pick the recorder screen or the share screen.
 * That screen gets the data and this activity is finished. The shared Handler lets onDestroy
 * cancel a move that is still pending.
 */
package com.alradex.reocrding.videorecording.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;

import java.util.ArrayList;
import java.util.List;

public class PreparingVideoAdLoadingActivity extends BaseActivity {

    private AppEnum.VideoProcessingPageType videoProcessingPageType;
    private List<Video_Model> videodetail;
    private Video_Model videosModel;
    private int possition;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing_video_ad_loading);

        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("VIDEO_PROCESSING_PAGE_TYPE")) {
                videoProcessingPageType = (AppEnum.VideoProcessingPageType) getIntent().getExtras().getSerializable("VIDEO_PROCESSING_PAGE_TYPE");
            }

            // When the page type is anything other than VIDEO_RECORDER, including null when the
            // extra is absent, the else branch reads a single Video_Model instead of the list.
            if (videoProcessingPageType == AppEnum.VideoProcessingPageType.VIDEO_RECORDER) {
                videodetail = getIntent().getParcelableArrayListExtra("videodetail");
                // The position defaults to -1 when the caller sent none, and it is passed on
                // unchanged.
                possition = getIntent().getIntExtra("videopos", -1);
            } else {
                videosModel = getIntent().getExtras().getParcelable(AppConstants.VIDEO_MODEL_ITEM);
            }
        }

        moveToNextScreen();
    }

    private void moveToNextScreen() {
        // After a 1000 ms delay the ad helper runs with this activity. Callback and onFail route
        // the same way, so a failed ad still leads on to the next screen.
        handler.postDelayed(() -> AllAdCommonClass.AdShowdialogCustomActivityQue(PreparingVideoAdLoadingActivity.this, new AllAdCommonClass.MyListener() {
            @Override
            public void callback() {
                if (videoProcessingPageType == AppEnum.VideoProcessingPageType.VIDEO_RECORDER) {
                    launchVideoRecorderScreen();
                } else {
                    launchShareRecordingScreen();
                }
            }

            @Override
            public void onFail() {
                if (videoProcessingPageType == AppEnum.VideoProcessingPageType.VIDEO_RECORDER) {
                    launchVideoRecorderScreen();
                } else {
                    launchShareRecordingScreen();
                }
            }
        }), 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left by back drops its pending move.
        handler.removeCallbacksAndMessages(null);
    }

    private void launchVideoRecorderScreen() {
        Intent intent = new Intent(PreparingVideoAdLoadingActivity.this, video_recorder.class);
        // The list came from getParcelableArrayListExtra, so the cast to ArrayList holds, and a
        // null list is forwarded as null.
        intent.putParcelableArrayListExtra("videodetail", (ArrayList<? extends Parcelable>) videodetail);
        intent.putExtra("videopos", possition);
        intent.putExtra("IS_PREPARING_VIDEO_SHOW_AD", true);
        startActivity(intent);
        // Finishing removes this loading screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }

    public void launchShareRecordingScreen() {
        Intent intent = new Intent(PreparingVideoAdLoadingActivity.this, ShareRecordingActivity.class);
        intent.putExtra(AppConstants.VIDEO_MODEL_ITEM, videosModel);
        intent.putExtra("IS_PREPARING_VIDEO_SHOW_AD", true);
        startActivity(intent);
        finish();
    }
}
