/*
 * Shows a three-step tutorial overlay full screen, with a bouncing hand image on each step. The
 * start-recording panel comes first, then stop-recording, then drag-camera. Each tap anywhere on
 * the main layout moves on one step, and the tap after the last step closes the activity.
 */
package com.alradex.reocrding.videorecording.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.utils.Utils;

public class GuidePermissionActivity extends BaseActivity {

    private RelativeLayout  loutMain;
    private LinearLayout    loutStartRecording,loutStopRecording,loutDragCamera;
    private ImageView       imgStartHand,imgStopHand,imgDragHand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hideStatusBarAndNavigationBar(this);
        setContentView(R.layout.activity_guide_permission);
        init();
    }

    private void init() {

        loutMain = findViewById(R.id.loutMain);
        loutStartRecording = findViewById(R.id.loutStartRecording);
        loutStopRecording = findViewById(R.id.loutStopRecording);
        loutDragCamera = findViewById(R.id.loutDragCamera);
        imgStartHand = findViewById(R.id.imgStartHand);
        imgStopHand = findViewById(R.id.imgStopHand);
        imgDragHand = findViewById(R.id.imgDragHand);
        // Only the first panel starts visible, and the click handler below relies on exactly one
        // panel being visible to know which step is current.
        loutStartRecording.setVisibility(View.VISIBLE);
        loutStopRecording.setVisibility(View.GONE);
        loutDragCamera.setVisibility(View.GONE);

        shakeHand();

        // Steps are read from visibility rather than a counter: start visible goes to stop, stop
        // visible goes to drag, and anything else, with drag showing, finishes the activity.
        loutMain.setOnClickListener(view -> {
            if (loutStartRecording.getVisibility() == View.VISIBLE) {
                loutStartRecording.setVisibility(View.GONE);
                loutStopRecording.setVisibility(View.VISIBLE);
                loutDragCamera.setVisibility(View.GONE);
            } else if (loutStopRecording.getVisibility() == View.VISIBLE){
                loutStartRecording.setVisibility(View.GONE);
                loutStopRecording.setVisibility(View.GONE);
                loutDragCamera.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });

    }



    /**
     * Starts one endless animation per hand image, moving it 100 pixels down and back over 1000 ms
     * and then restarting. All three run at once, including hands inside hidden panels, so each is
     * already moving when its panel appears.
     */
    private void shakeHand(){
        try {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgStartHand, "translationY", 0, 100, 0);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.start();
            ObjectAnimator stopHand = ObjectAnimator.ofFloat(imgStopHand, "translationY", 0, 100, 0);
            stopHand.setDuration(1000);
            stopHand.setRepeatCount(ValueAnimator.INFINITE);
            stopHand.setRepeatMode(ValueAnimator.RESTART);
            stopHand.start();
            ObjectAnimator draghand = ObjectAnimator.ofFloat(imgDragHand, "translationY", 0, 100, 0);
            draghand.setDuration(1000);
            draghand.setRepeatCount(ValueAnimator.INFINITE);
            draghand.setRepeatMode(ValueAnimator.RESTART);
            draghand.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
