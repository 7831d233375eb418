/*
 * Runs screen capture as a foreground service. onCreate enters the foreground and attaches to
 * App's long-lived Commands receiver, which replays a start or screenshot that arrived before the
 * service existed. onCommand turns each command into a start, pause, resume or stop of a
 * MediaRecorder fed by a virtual display, or a one-frame grab through an ImageReader.
 * ensureProjection builds the MediaProjection from the consent cached in Constant, and stopService
 * stops it, detaches from Commands and ends the service. While recording, a one-second runnable
 * broadcasts the elapsed time and rebuilds the notification, whose buttons fire broadcasts at
 * BroadCastReceiver with the command as action.
 */
package com.alradex.reocrding.videorecording.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alradex.reocrding.videorecording.App;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.receiver.BroadCastReceiver;
import com.alradex.reocrding.videorecording.receiver.BroadCastReceivers;
import com.alradex.reocrding.videorecording.receiver.Floatingreciver;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.IncrementTimerCounter;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Foreground service that records the screen and takes screenshots through the cached capture
 * consent. Commands arrive on "broadcast_action" as "notification_type", through App's
 * {@link Commands}; state goes out on "broadcast_actio", through the relays BroadCastReceivers and
 * Floatingreciver, and on "record_status_update".
 */
public class RecordService extends Service {
    private static final String TAG = "RecordService";
    private static final String CHANNEL_ID = "screen_recorder";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Made on first use by ensureProjection and kept until stopService, so a recording and the
     * screenshots taken during it share one projection.
     */
    MediaProjection mediaProjection;
    /**
     * Mirrors the screen into the recorder's surface while recording, or into the ImageReader for
     * a screenshot taken while idle.
     */
    VirtualDisplay virtualDisplay;
    MediaRecorder mediaRecorder;
    /**
     * Non-null only while a screenshot is in flight; takeScreenshot treats it as a busy flag.
     */
    ImageReader imageReader;
    String outputPath;
    boolean isRecording = false;
    boolean isPaused = false;
    /**
     * Read once in onCreate and used for both the recorder and the screenshot reader.
     */
    private int width, height, density;
    /**
     * Counts recording time and is paused and resumed along with the recorder; elapsedTime reads
     * it.
     */
    private final IncrementTimerCounter timer = new IncrementTimerCounter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Commands commands;

    /**
     * Takes the "broadcast_action" commands for the service. App registers it for as long as the
     * app lives: Transparent_Activity sends its command right after it starts the service, before
     * the system has created it, so a start or screenshot that comes first waits here for it.
     */
    public static class Commands extends BroadcastReceiver {
        private RecordService service;
        private String pending;

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("notification_type");
            // Once a service is attached, every command goes straight to it. Before that, only
            // start and screenshot are kept, and only the latest one, so an early pause or stop is
            // dropped.
            if (service != null) {
                service.onCommand(type);
            } else if (Constant.START_RECORDING.equals(type) || Constant.TAKE_SCREEN_SHOT.equals(type)) {
                pending = type;
            }
        }

        /**
         * Replays the kept command. With nothing pending this passes null, which onCommand
         * ignores.
         */
        void attach(RecordService service) {
            this.service = service;
            String type = pending;
            pending = null;
            service.onCommand(type);
        }

        /**
         * Compares identity, so a service that is ending does not clear a newer one that has
         * already attached.
         */
        void detach(RecordService service) {
            if (this.service == service) this.service = null;
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        // Video encoders want even sizes.
        width = metrics.widthPixels & ~1;
        // The mask clears the lowest bit, so 2401 becomes 2400 and 2400 stays 2400.
        height = metrics.heightPixels & ~1;
        density = metrics.densityDpi;

        // Notification channels exist only from Android O. Before O, NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.in_app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // In the foreground before getMediaProjection, as the system requires; this comes before
        // the consent, which only a target below Android 14 allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        // Attaching comes last, after the service is in the foreground, because attach may start
        // recording or take a screenshot at once.
        commands = ((App) getApplication()).recordCommands;
        commands.attach(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Commands come by broadcast, not in the start intent. START_NOT_STICKY means the system
        // does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    private void onCommand(String type) {
        // Null comes from attach with nothing pending or from a broadcast without the extra.
        // Values that match no case are ignored.
        if (type == null) return;
        switch (type) {
            case Constant.START_RECORDING:
                startRecording();
                break;
            case Constant.TAKE_SCREEN_SHOT:
                takeScreenshot();
                break;
            case "pause":
                pauseRecording();
                break;
            case "play":
                resumeRecording();
                break;
            case "stop":
                stopRecording();
                break;
        }
    }

    private boolean ensureProjection() {
        // Builds the projection at most once, and only when consent has been cached; later calls
        // reuse it.
        if (mediaProjection == null && Constant.record_data != null) {
            mediaProjection = App.mProjectionManager.getMediaProjection(Constant.record_result_code, Constant.record_data);
            if (mediaProjection != null) {
                // The system stops the projection, for example from the status bar: end as on stop.
                mediaProjection.registerCallback(new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        // stopRecording sets isRecording to false before stopService stops the
                        // projection, so this callback does not run stopRecording a second time.
                        if (isRecording) stopRecording();
                    }
                }, handler);
            }
        }
        return mediaProjection != null;
    }

    private void startRecording() {
        if (isRecording) return;
        // Without consent there is nothing to capture, so the service ends at once.
        if (!ensureProjection()) {
            Log.e(TAG, "startRecording: no screen capture consent");
            stopService();
            return;
        }
        File folder = new File(Utils.STR_OUTPUT_VIDEO_PATH);
        if (!folder.exists()) folder.mkdirs();
        // The millisecond timestamp keeps two recordings started within the same second from
        // sharing a file name.
        outputPath = new File(folder, "Screen_Recording_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".mp4").getPath();
        boolean withAudio = PreferencesManager.getInstance(this).isAudioEnabled();
        try {
            // The constructor that takes a context exists from Android S; older versions use the
            // one with no arguments.
            mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(this) : new MediaRecorder();
            // MediaRecorder requires its sources before setOutputFormat and its encoders after it,
            // so this order matters. When audio is off, both the audio source and the audio
            // encoder are skipped.
            if (withAudio) mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(outputPath);
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (withAudio) mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 6,000,000 bits per second at 30 frames per second comes to about 45 MB for one
            // minute of video.
            mediaRecorder.setVideoEncodingBitRate(6_000_000);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.prepare();
            // The display is made after prepare, when getSurface returns the encoder's input
            // surface; start then begins writing the frames drawn into it.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecorder", width, height, density,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording", e);
            Toast.makeText(this, "Screen recording could not start", Toast.LENGTH_SHORT).show();
            // Any setup failure releases whatever was made and ends the service.
            releaseRecorder();
            stopService();
            return;
        }
        // State is set only after start succeeds, so a failed start leaves isRecording false.
        isRecording = true;
        isPaused = false;
        timer.start();
        Constant.isRecordingStarted = "true";
        // BroadCastReceivers receives two relays in this order: the new file's path, then "true".
        relay(BroadCastReceivers.class, outputPath);
        relay(BroadCastReceivers.class, "true");
        sendBroadcast(new Intent("record_status_update").putExtra("record_status_file_created", outputPath));
        // Starts the one-second loop, which ends itself once isRecording is false.
        handler.post(tick);
    }

    private void pauseRecording() {
        // Does nothing unless recording and not already paused, so repeated taps pause only once.
        if (!isRecording || isPaused) return;
        mediaRecorder.pause();
        timer.pause();
        isPaused = true;
        // Mirrors the state to MainActivity, which may not be the one that asked.
        sendBroadcast(new Intent("broadcast_actio").putExtra("notification_type", "pause"));
        updateNotification();
    }

    private void resumeRecording() {
        // Does nothing unless a recording is paused.
        if (!isRecording || !isPaused) return;
        mediaRecorder.resume();
        timer.resume();
        isPaused = false;
        sendBroadcast(new Intent("broadcast_actio").putExtra("notification_type", "play"));
        updateNotification();
    }

    private void stopRecording() {
        // Removed first so no timer broadcast follows the stop.
        handler.removeCallbacks(tick);
        // A stop with no recording, such as one arriving before any start, only ends the service.
        if (isRecording) {
            isRecording = false;
            timer.stop();
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopping right after the start leaves no valid file.
                Log.e(TAG, "stopRecording", e);
            }
            releaseRecorder();
            Constant.isRecordingStarted = "false";
            relay(BroadCastReceivers.class, "false");
            relay(Floatingreciver.class, "false");
        }
        stopService();
    }

    /**
     * Releases the recorder first, then the display that fed it. Both fields are set to null, so a
     * second call does nothing.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }

    private void stopService() {
        // Detaching first means a later start or screenshot waits in Commands for the next service
        // instead of reaching this one while it ends.
        commands.detach(this);
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        // Passing true also removes the recording notification.
        stopForeground(true);
        stopSelf();
    }

    /**
     * An explicit broadcast to one of the app's relays, whose action is the value relayed.
     */
    private void relay(Class<? extends BroadcastReceiver> receiver, String value) {
        // Naming the class makes the intent explicit, so it reaches that receiver even though its
        // action carries data such as a path or "true".
        sendBroadcast(new Intent(this, receiver).setAction(value));
    }

    private String elapsedTime() {
        // Passes the timer's hour, minute and second parts to Utils.makeFormatTime.
        return Utils.makeFormatTime(timer.getElapsedTimeHour(), timer.getElapsedTimeMin(), timer.getElapsedTimeSecs());
    }

    // Once a second while recording and not paused.
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returning without re-posting ends the loop once recording stops. While paused, the
            // loop keeps checking every second but sends nothing.
            if (!isRecording) return;
            if (!isPaused) {
                sendBroadcast(new Intent("broadcast_actio").putExtra("notification_timer", elapsedTime()));
                updateNotification();
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * While recording, the display is pointed at an ImageReader for one frame; otherwise a display
     * is made for it.
     */
    private void takeScreenshot() {
        // One screenshot at a time: a request made while one is in flight is dropped.
        if (imageReader != null) return;
        if (!ensureProjection()) {
            // Clears AppConstants.isTakingScreenshot here as on success, so it does not stay set
            // after a capture that could not start.
            AppConstants.isTakingScreenshot = false;
            stopService();
            return;
        }
        // RGBA_8888 matches the byte order of the ARGB_8888 bitmap the buffer is copied into. Two
        // buffers let acquireLatestImage skip an older frame.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        imageReader.setOnImageAvailableListener(this::onScreenshotImage, handler);
        if (isRecording) {
            // The recording's display is pointed at the reader; onScreenshotImage points it back
            // at the recorder's surface after one frame.
            virtualDisplay.setSurface(imageReader.getSurface());
        } else {
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenShot", width, height, density,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
        }
    }

    private void onScreenshotImage(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) return;
        Bitmap bitmap;
        try {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rows can be wider than the image. For example, width 1080 with pixel stride 4 and
            // row stride 4352 leaves 32 bytes of padding, which is 8 pixels. The padded bitmap is
            // then 1088 wide and gets cropped to 1080.
            int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
            Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(buffer);
            bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
        } finally {
            // Closed in finally so the reader gets its buffer back even if the copy throws.
            image.close();
        }
        // Restores the recorder's surface, or releases the display made only for this shot.
        if (isRecording) {
            virtualDisplay.setSurface(mediaRecorder.getSurface());
        } else if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        // Only one frame is wanted, so the reader is closed and cleared, which frees
        // takeScreenshot for the next request.
        imageReader.close();
        imageReader = null;

        File folder = new File(Utils.STR_OUTPUT_MAIN_IMAGE_PATH);
        if (!folder.exists()) folder.mkdirs();
        File file = new File(folder, "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "screenshot", e);
        }
        // create returns null when the sound cannot be set up, hence the check. The player
        // releases itself when it finishes.
        MediaPlayer player = MediaPlayer.create(this, R.raw.screenshot_sound);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
        AppConstants.isTakingScreenshot = false;
        startService(new Intent(this, GetImagesService.class));
        // An idle service ends after its screenshot; during a recording it stays up for the
        // recording.
        if (!isRecording) stopService();
    }

    private PendingIntent command(String action) {
        Intent intent = new Intent(this, BroadCastReceiver.class).setAction(action);
        // The action's hash code is the request code. FLAG_IMMUTABLE supplies the mutability flag
        // that Android S and later require.
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private android.app.Notification buildNotification() {
        RemoteViews small = new RemoteViews(getPackageName(), R.layout.layout_custom_notification);
        // The collapsed view offers only stop; pause and resume are in the expanded view.
        small.setOnClickPendingIntent(R.id.loutStopRecording, command("stop"));

        RemoteViews big = new RemoteViews(getPackageName(), R.layout.layout_custom_big_notification);
        big.setTextViewText(R.id.tv_app_name, getString(R.string.in_app_name));
        big.setTextViewText(R.id.tv_timer, elapsedTime());
        // While paused, the button shows play and sends "play"; otherwise it shows pause and sends
        // "pause".
        big.setImageViewResource(R.id.iv_play_pause, isPaused ? R.drawable.ic_notification_play_play__6_ : R.drawable.ic_pause__);
        big.setTextViewText(R.id.tv_playpause, getString(isPaused ? R.string.title_record : R.string.plyer_pause));
        big.setOnClickPendingIntent(R.id.ll_pause, command(isPaused ? "play" : "pause"));
        big.setOnClickPendingIntent(R.id.loutStopRecording, command("stop"));

        // Ongoing keeps the notification from being swiped away, and setOnlyAlertOnce keeps the
        // per-second rebuilds silent.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.img_notification_icon)
                .setCustomContentView(small)
                .setCustomBigContentView(big)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    private void updateNotification() {
        // Posting with the foreground notification's id replaces it in place.
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public void onDestroy() {
        // Removes the tick and anything else queued on the handler. It detaches as well in case
        // the service is destroyed without going through stopService.
        handler.removeCallbacksAndMessages(null);
        commands.detach(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started, never bound: all commands arrive by broadcast.
        return null;
    }
}
