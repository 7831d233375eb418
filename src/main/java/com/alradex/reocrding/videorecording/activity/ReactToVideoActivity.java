/*
 * Plays a chosen video while the device screen is recorded, optionally under a draggable
 * front-camera preview for reactions. onCreate reads the video source, recording type and file
 * selection type, and registers a receiver for "record_status_update" broadcasts before it sets up
 * the views, the camera and a paused, looping player. Tapping the start card asks ScreenRecorder
 * to begin. The receiver's "play" status hides the player controls and starts playback, and its
 * file-created status stores the output path. A double tap while recording broadcasts a stop and
 * hands the file to PreparingVideoAdLoadingActivity.
 */
package com.alradex.reocrding.videorecording.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.common.util.concurrent.ListenableFuture;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.receiver.BroadCastReceivers;
import com.alradex.reocrding.videorecording.records.ScreenRecorder;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;
import com.alradex.reocrding.videorecording.utils.DoubleClickListener;
import com.alradex.reocrding.videorecording.utils.OnDragTouchListener;
import com.alradex.reocrding.videorecording.utils.UriHelper;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class ReactToVideoActivity extends BaseActivity {

    private LinearLayout loutRootView;
    private String strVideoUrl;
    private PlayerView playerView;
    private FrameLayout cardPreviewView;
    private ImageView imgBack;
    private TextView txtVideoTitle;
    private AppEnum.RecordingType recordingType;
    private AppEnum.FileSelectionType fileSelectionType;
    PreviewView previewCameraView;
    /**
     * Set only by the receiver's "play" status. It is cleared by a double-tap stop or by
     * "permission_canceled", and while it is true, back presses and start taps are ignored.
     */
    boolean isRecordingRunning = false;
    private CardView cv_StartRecording;
    /**
     * Starts at MEDIUM, and the size button toggles it only between SMALL and MEDIUM.
     */
    private AppEnum.PreviewViewSize previewViewSize = AppEnum.PreviewViewSize.MEDIUM;
    private ImageView imgPreviewSize;
    /**
     * Holds the path from the first "record_status_file_created" broadcast received while this is
     * null. It is reset to null once the file is handed on.
     */
    File outputFile;
    /**
     * Created in setUpPlayerViewMedia, then released and nulled in onDestroy.
     */
    private SimpleExoPlayer simpleExoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_react_to_video);
        Utils.hideStatusBarAndNavigationBar(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(AppConstants.VIDEO_URL)) {
                strVideoUrl = getIntent().getExtras().getString(AppConstants.VIDEO_URL);
            }
            if (getIntent().getExtras().containsKey(AppConstants.RECORDING_TYPE)) {
                recordingType = (AppEnum.RecordingType) getIntent().getExtras().getSerializable(AppConstants.RECORDING_TYPE);
            }
            if (getIntent().getExtras().containsKey(AppConstants.FILE_SELECTION_TYPE)) {
                fileSelectionType = (AppEnum.FileSelectionType) getIntent().getExtras().getSerializable(AppConstants.FILE_SELECTION_TYPE);
            }
        }

        // Broadcasts are delivered on the main thread, so onReceive cannot run before onCreate
        // returns and the views below are found. RECEIVER_NOT_EXPORTED limits senders to this app.
        ContextCompat.registerReceiver(this, broadcastReceivers, new IntentFilter("record_status_update"), ContextCompat.RECEIVER_NOT_EXPORTED);

        FindViewByID();
        init();
    }

    private void FindViewByID() {
        loutRootView = findViewById(R.id.loutRootView);
        playerView = findViewById(R.id.playerView);
        cardPreviewView = findViewById(R.id.cardPreviewView);
        previewCameraView = findViewById(R.id.previewCameraView);
        cv_StartRecording = findViewById(R.id.cv_StartRecording);
        imgPreviewSize = findViewById(R.id.imgPreviewSize);
    }

    private void init() {
        // Only the REACT_TO_VIDEO type shows the camera overlay. Every other type, null included,
        // hides it and starts no camera.
        if (recordingType == AppEnum.RecordingType.REACT_TO_VIDEO) {
            imgPreviewSize.setVisibility(View.VISIBLE);
            cardPreviewView.setVisibility(View.VISIBLE);
            previewCameraView.setVisibility(View.VISIBLE);
            resizePreviewView();
            cardPreviewView.setOnTouchListener(new OnDragTouchListener(cardPreviewView));
            startCamera();

            imgPreviewSize.setOnClickListener(v -> {
                if (previewViewSize == AppEnum.PreviewViewSize.SMALL) {
                    previewViewSize = AppEnum.PreviewViewSize.MEDIUM;
                    resizePreviewView();
                } else {
                    previewViewSize = AppEnum.PreviewViewSize.SMALL;
                    resizePreviewView();
                }
            });
        } else {
            imgPreviewSize.setVisibility(View.GONE);
            cardPreviewView.setVisibility(View.GONE);
            previewCameraView.setVisibility(View.GONE);
        }

        setUpPlayerViewMedia();

        // Only a double tap acts, so a single stray touch on the root cannot stop a recording.
        loutRootView.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                if (isRecordingRunning) {
                    isRecordingRunning = false;
                    playerView.setUseController(true);
                    // The stop request goes out as a "broadcast_action" broadcast with
                    // notification_type "stop".
                    Intent intent = new Intent("broadcast_action").putExtra("notification_type", "stop");
                    sendBroadcast(intent);
                    stopPlayer();
                    cv_StartRecording.setVisibility(View.VISIBLE);

                    Video_Model videosModel = new Video_Model();
                    // When no file path was received, nothing is handed on: the screen stays open
                    // and the start card is shown again.
                    if (outputFile != null) {
                        videosModel.setVideoname(outputFile.getName());
                        videosModel.setVideopath(outputFile.getAbsolutePath());
                        videosModel.setLength(outputFile.length());
                        // Clearing the path lets the next recording's file-created broadcast set a
                        // fresh one, because the receiver keeps a path only while this is null.
                        outputFile = null;

                        Intent intent1 = new Intent(ReactToVideoActivity.this, PreparingVideoAdLoadingActivity.class);
                        intent1.putExtra(AppConstants.VIDEO_MODEL_ITEM, videosModel);
                        intent1.putExtra("VIDEO_PROCESSING_PAGE_TYPE", AppEnum.VideoProcessingPageType.SHARE_RECORDING);
                        Intent serviceIntent = new Intent(ReactToVideoActivity.this, GetImagesService.class);
                        // The image service starts alongside the loading screen, and this screen
                        // finishes so it is not returned to.
                        startService(serviceIntent);
                        startActivity(intent1);
                        finish();
                    }
                }
            }

            @Override
            public void onSingleClick(View view) {

            }
        });

        cv_StartRecording.setOnClickListener(v -> {
            // Guards against a second start while a recording is already running.
            if (isRecordingRunning) {
                return;
            }
            // The card is hidden at once. isRecordingRunning stays false until "play" arrives, and
            // the card returns only on "permission_canceled" or after a double-tap stop.
            cv_StartRecording.setVisibility(View.INVISIBLE);
            ScreenRecorder.getInstance().startRecording(this, Constant.START_RECORDING, true);
        });
    }

    private void resizePreviewView() {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardPreviewView.getLayoutParams();

            float size;
            // For example, MEDIUM sets size to 180 here, a type other than MEDIUM or SMALL keeps
            // 240, and SMALL skips to 120. The block after this if/else then sets the final
            // params, so MEDIUM ends at 120 by 180 dp and SMALL at 120 by 120 dp.
            if (previewViewSize != AppEnum.PreviewViewSize.SMALL) {
                size = 240;
                switch (previewViewSize) {
                    case MEDIUM:
                        size = 180;
                        break;
                }

                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
                params.addRule(RelativeLayout.ALIGN_PARENT_END);

                // The drag listener is replaced with a fresh one built on the card whenever its
                // params change.
                cardPreviewView.setOnTouchListener(null);
                cardPreviewView.setOnTouchListener(new OnDragTouchListener(cardPreviewView));

                cardPreviewView.setLayoutParams(params);
            } else {
                size = 120;
            }

            // The width always ends at 120dp; only the height follows the chosen size
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
            params.addRule(RelativeLayout.ALIGN_PARENT_END);

            cardPreviewView.setOnTouchListener(null);
            cardPreviewView.setOnTouchListener(new OnDragTouchListener(cardPreviewView));

            cardPreviewView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor once the provider future completes, so binding
        // happens on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewCameraView.getSurfaceProvider());

                try {
                    // unbindAll clears earlier use cases so the front-camera preview is the only
                    // one bound. Binding it to this activity's lifecycle stops it along with the
                    // activity.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview);
                } catch (Exception exc) {
                    Log.e("TAG", "Use case binding failed", exc);
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void setUpControllerView() {
        imgBack = findViewById(R.id.imgBack);
        txtVideoTitle = findViewById(R.id.txtVideoTitle);

        // The back icon goes through onBackPressed, so it is blocked while recording, just like
        // the system back button.
        imgBack.setOnClickListener(view -> onBackPressed());
    }

    private void setUpPlayerViewMedia() {
        try {
            setUpControllerView();

            simpleExoPlayer = new SimpleExoPlayer.Builder(this).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this);
            simpleExoPlayer.clearMediaItems();
            // Repeating all keeps the video looping for as long as the recording lasts.
            simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

            ProgressiveMediaSource mediaSource;
            // For REACT_TO_YOUTUBE the string is used directly as a URL. Otherwise it is treated
            // as a local file path and turned into a URI through UriHelper.
            if (fileSelectionType == AppEnum.FileSelectionType.REACT_TO_YOUTUBE) {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(strVideoUrl));
            } else {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(UriHelper.getInstance().toUriWithNPlus(new File(strVideoUrl)).toString()));
            }
            simpleExoPlayer.addMediaSource(mediaSource);

            simpleExoPlayer.seekTo(0, 0);
            simpleExoPlayer.prepare();
            // The player is prepared at position 0 but not started. Playback begins only when the
            // receiver gets "play", so the video starts together with the recording.
            simpleExoPlayer.setPlayWhenReady(false);
            playerView.setPlayer(simpleExoPlayer);

            playerView.setKeepScreenOn(true);
            playerView.setRepeatToggleModes(SimpleExoPlayer.REPEAT_MODE_OFF);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPlayer() {
        if (simpleExoPlayer != null && !simpleExoPlayer.isPlaying()) {
            simpleExoPlayer.play();
        }
    }

    /**
     * Only a playing player is paused, so it stays prepared for the next "play" status; a paused
     * one is left as is.
     */
    public void stopPlayer() {
        if (simpleExoPlayer != null && simpleExoPlayer.isPlaying()) {
            simpleExoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            stopPlayer();
            // Media items are cleared before release, and the field is nulled so startPlayer and
            // stopPlayer skip it afterwards.
            if (simpleExoPlayer != null) {
                simpleExoPlayer.clearMediaItems();
                simpleExoPlayer.release();
            }
            simpleExoPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // unregisterReceiver throws when the receiver is not registered, so that failure is
            // caught and printed.
            unregisterReceiver(broadcastReceivers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    BroadCastReceivers broadcastReceivers = new BroadCastReceivers() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Two extras are handled: a recording status string and the path of the created file.
            // Intents with neither are ignored.
            if (intent.getExtras().containsKey("record_status_update_started")) {
                String status = intent.getExtras().getString("record_status_update_started");

                // Objects.equals tolerates a null status, which then matches neither branch.
                if (Objects.equals(status, "play")) {
                    isRecordingRunning = true;
                    playerView.setUseController(false);
                    startPlayer();
                } else if (Objects.equals(status, "permission_canceled")) {
                    isRecordingRunning = false;
                    playerView.setUseController(true);
                    stopPlayer();
                    cv_StartRecording.setVisibility(View.VISIBLE);
                }
            } else if (intent.getExtras().containsKey("record_status_file_created")) {
                String path = intent.getExtras().getString("record_status_file_created");
                // Only the first path is kept until the double-tap handoff clears it, so later
                // file-created broadcasts for the same recording are dropped.
                if (outputFile == null) {
                    outputFile = new File(path);
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back is swallowed while recording, so the screen cannot close before the file is handed
        // on.
        if (isRecordingRunning) {
            return;
        }
        super.onBackPressed();
    }
}
