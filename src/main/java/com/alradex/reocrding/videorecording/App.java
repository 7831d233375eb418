package com.alradex.reocrding.videorecording;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;

import androidx.core.content.ContextCompat;

import com.alradex.reocrding.videorecording.records.ScreenRecorder;
import com.alradex.reocrding.videorecording.service.RecordService;

import java.io.File;

/**
 * The Application. It keeps the app context for static helpers, the screen-capture manager and the
 * once-per-session flags of the Recent and Commentary tiles.
 */
public class App extends Application {

    // Set by the Recent and Commentary tiles once their ad step has run; Splash_screen clears them.
    public static boolean recRecording = false;
    public static boolean recYouTube = false;
    public static boolean recCamera = false;
    public static boolean comRecording = false;
    public static boolean comCamera = false;

    public static MediaProjectionManager mProjectionManager;

    /**
     * Folder that video_edit creates before it opens the crop screen.
     */
    public static String TEMP_CROP_VIDEO_PATH;

    private static Context appContext;

    /**
     * RecordService's commands, taken for as long as the app lives.
     */
    public final RecordService.Commands recordCommands = new RecordService.Commands();

    @Override
    public void onCreate() {
        // Set first, because Utils reads it in its static fields when it loads.
        appContext = getApplicationContext();
        super.onCreate();
        mProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        TEMP_CROP_VIDEO_PATH = new File(getExternalFilesDir(null), "CropVideo").getPath();
        // The shared recorder follows every activity, so startRecording knows whether one is shown.
        registerActivityLifecycleCallbacks(ScreenRecorder.getInstance(this));
        ContextCompat.registerReceiver(this, recordCommands, new IntentFilter("broadcast_action"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
