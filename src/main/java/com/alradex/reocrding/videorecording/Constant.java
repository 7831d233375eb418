package com.alradex.reocrding.videorecording;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

/**
 * Shared recording state, command names and small helpers.
 */
public class Constant {

    /**
     * "true" while a recording runs, "false" otherwise; the recorder service writes it.
     */
    public static String isRecordingStarted = "false";

    // The cached screen-capture consent, so the system prompt is asked for once.
    public static int record_result_code;
    public static Intent record_data;

    // Commands sent as "notification_type" on "broadcast_action".
    public static final String START_RECORDING = "start_recording";
    public static final String TAKE_SCREEN_SHOT = "take_screenshot";

    // Extra keys of the intent that opens Transparent_Activity.
    public static final String KEY_COME_FROM = "key_come_from";
    public static final String KEY_REMOVE_FROM_RECENT = "key_remove_from_recent";

    public static boolean isNeedToRefreshImagesAfterDelete = false;

    // Used when a video file lacks this metadata.
    public static final String DEFAULT_VIDEO_WIDTH = "720";
    public static final String DEFAULT_VIDEO_HEIGHT = "1280";
    public static final String DEFAULT_VIDEO_BITRATE = "1200k";
    public static final int DEFAULT_VIDEO_ROTATION = 0;

    /**
     * Whether the file exists. When it does not and showToast is true, a toast tells the user.
     */
    public static boolean fileexit(String path, Context context, boolean showToast) {
        if (path != null && new File(path).exists()) {
            return true;
        }
        if (showToast) {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 65,000 ms gives "01:05"; an hour or more adds the hours, as "01:01:05".
     */
    public static String getDurationString(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Shares the app's store link as text.
     */
    public static void shareUS(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.Share_this_app)));
    }
}
