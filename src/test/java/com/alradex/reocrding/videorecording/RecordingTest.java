/*
 * Drives screen recording and screenshots from MainActivity through Transparent_Activity and
 * RecordService. The start button leads to Transparent_Activity, which starts RecordService and
 * asks for capture consent. throughConsent runs that service and answers the prompt with the
 * Intent from consent(); the service field must be set this way or directly before recorder() is
 * called. Tests then drive pause, resume and stop from MainActivity's buttons, the notification's
 * broadcast PendingIntents and the floating button view, and read the service's private recorder
 * and image reader by reflection. Separate cases cover a second recording with the consent already
 * held, audio off, a start countdown and one screenshot written as a PNG.
 */
package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.IInterface;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.PreparingVideoAdLoadingActivity;
import com.alradex.reocrding.videorecording.activity.Transparent_Activity;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.receiver.BroadCastReceiver;
import com.alradex.reocrding.videorecording.service.Floating_service;
import com.alradex.reocrding.videorecording.service.RecordService;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;
import com.alradex.reocrding.videorecording.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;

/**
 * Recording and screenshots through Transparent_Activity and RecordService (issue 7).
 * Robolectric has no MediaProjection service: the consent Intent that the test returns carries a
 * projection binder made here, which MediaProjectionManager turns into a MediaProjection as the
 * system's consent would. The service's timer reads the wall clock, so its package is instrumented
 * to follow Robolectric's clock.
 */
@Config(instrumentedPackages = "com.alradex.reocrding.videorecording.utils")
public class RecordingTest extends AppTestBase {
    /**
     * Controller for the current test's RecordService, set by throughConsent or by the
     * second-recording test; recorder() reads the service from it.
     */
    private ServiceController<RecordService> service;

    static Intent consent() {
        // The binder and the proxy refer to each other, so the binder is held in a one-element
        // array that the proxy's handler reads after it is filled below.
        Binder[] binder = new Binder[1];
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    // asBinder returns the binder, canProjectVideo and isValid report true, and
                    // applyVirtualDisplayFlags hands back the flags it was given; every other
                    // method answers false, 0 or null by its return type.
                    switch (method.getName()) {
                        case "asBinder":
                            return binder[0];
                        case "canProjectVideo":
                        case "isValid":
                            return true;
                        case "applyVirtualDisplayFlags":
                            return args[0];
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? false : type == int.class ? 0 : null;
                    }
                });
        binder[0] = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Intent data = new Intent();
        // MediaProjectionManager reads the projection binder from this extra of the consent
        // result.
        data.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder[0]);
        return data;
    }

    @Before
    public void allowEverything() {
        // Every required permission is held and the first run is over, so MainActivity opens
        // without the first-run screens.
        shadowOf(app).grantPermissions(Utils.getRequiredPermissions());
        SharedPreference.set_app_first_time(app, false);
    }

    /**
     * Opens Transparent_Activity as the app started it, starts the service it asked for and
     * answers the capture prompt with consent.
     */
    private Transparent_Activity throughConsent() {
        Transparent_Activity transparent = (Transparent_Activity) follow();
        // The service is run before the prompt is answered, so it exists when Transparent_Activity
        // receives consent.
        service = runStartedService(RecordService.class);
        ShadowActivity.IntentForResult prompt = shadowOf(transparent).getNextStartedActivityForResult();
        shadowOf(transparent).receiveResult(prompt.intent, Activity.RESULT_OK, consent());
        return transparent;
    }

    /**
     * The PendingIntent that the service's notification holds for that button.
     */
    private PendingIntent notificationButton(String action) {
        // The request code is the action's hashCode, and FLAG_NO_CREATE returns only an existing
        // match or null. A non-null result therefore shows that a broadcast PendingIntent for
        // BroadCastReceiver with this action and code already exists.
        PendingIntent button = PendingIntent.getBroadcast(app, action.hashCode(),
                new Intent(app, BroadCastReceiver.class).setAction(action), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(button);
        return button;
    }

    private View floatingButton() {
        // The first view added through the window manager is taken as the floating button.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews().get(0);
    }

    private MediaRecorder recorder() {
        // Read by reflection; it is null once the service has released its recorder after a stop.
        return ReflectionHelpers.getField(service.get(), "mediaRecorder");
    }

    @Test
    public void recordPauseResumeStopFromMainActivity() throws Exception {
        // Overlays are allowed so Floating_service, built and created by hand, can put its view on
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        Floating_service floating = Robolectric.buildService(Floating_service.class).create().get();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.iv_start_recording).performClick();
        throughConsent();
        idle(100);

        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        MediaRecorder recorder = recorder();
        ShadowMediaRecorder shadowRecorder = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());
        // The output path lies in the video folder and ends in .mp4, and with no audio preference
        // changed, the source is the microphone.
        assertTrue(shadowRecorder.getOutputPath().startsWith(Utils.STR_OUTPUT_VIDEO_PATH + File.separator));
        assertTrue(shadowRecorder.getOutputPath().endsWith(".mp4"));
        assertEquals(MediaRecorder.AudioSource.MIC, shadowRecorder.getAudioSource());
        assertEquals("true", Constant.isRecordingStarted);
        // As after the stop below, sendCallBack(0) brings up the floating menu, which offers stop
        // while recording.
        floating.sendCallBack(0);
        idle(10);
        assertEquals(View.VISIBLE, floatingButton().findViewById(R.id.stop_recording).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_pause_recording).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_stop_recording).getVisibility());
        TextView time = main.findViewById(R.id.tvRecordTime);
        assertEquals(View.VISIBLE, time.getVisibility());
        // Two seconds of idle time on Robolectric's clock read 00:00:02.
        idle(2000);
        assertEquals("00:00:02", time.getText().toString());

        main.findViewById(R.id.iv_pause_recording).performClick();
        idle(100);
        assertTrue(ReflectionHelpers.<Boolean>getField(service.get(), "isPaused"));
        // While paused, the timer holds 00:00:02 through three more seconds.
        idle(3000);
        assertEquals("00:00:02", time.getText().toString());

        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_play_recording).getVisibility());
        // The notification's play button resumes recording: the service clears isPaused and
        // MainActivity swaps back to the pause button.
        notificationButton("play").send();
        idle(100);
        assertFalse(ReflectionHelpers.<Boolean>getField(service.get(), "isPaused"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_pause_recording).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_play_recording).getVisibility());
        idle(2000);
        // Two seconds after resuming, the timer reads 00:00:03.
        assertEquals("00:00:03", time.getText().toString());

        // Pausing from the notification and resuming from MainActivity's play button give the same
        // states as the other pairing.
        notificationButton("pause").send();
        idle(100);
        assertTrue(ReflectionHelpers.<Boolean>getField(service.get(), "isPaused"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_play_recording).getVisibility());
        main.findViewById(R.id.iv_play_recording).performClick();
        idle(100);
        assertFalse(ReflectionHelpers.<Boolean>getField(service.get(), "isPaused"));

        main.findViewById(R.id.iv_stop_recording).performClick();
        idle(1000);
        // Stop releases the recorder, clears the field, resets the shared flag to "false", stops
        // the service from within and shows the start button again.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowRecorder.getState());
        assertNull(recorder());
        assertEquals("false", Constant.isRecordingStarted);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_start_recording).getVisibility());
        // The floating button's menu offers start again.
        floating.sendCallBack(0);
        idle(10);
        assertEquals(View.VISIBLE, floatingButton().findViewById(R.id.start_recording).getVisibility());
        assertEquals(View.GONE, floatingButton().findViewById(R.id.stop_recording).getVisibility());
    }

    /**
     * With the consent held, Transparent_Activity sends its command in the onCreate that starts
     * the service, which the system creates only after that onCreate has returned (issue 11).
     */
    @Test
    @Config(shadows = ShadowMediaScan.class)
    public void aSecondRecordingWithTheHeldConsentRecordsAndOpensItsPreview() throws Exception {
        // This test follows the second stop to the preview screen, so it installs the fake media
        // store and, through its Config, the media-scan shadow.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.iv_start_recording).performClick();
        throughConsent();
        idle(100);
        main.findViewById(R.id.iv_stop_recording).performClick();
        // After the first stop settles, every intent started so far is drained, so the nextStarted
        // after the second stop sees only what that stop started.
        idle(1000);
        while (nextStarted() != null) ;

        main.findViewById(R.id.iv_start_recording).performClick();
        // No consent is answered this time: follow opens Transparent_Activity, the service is run
        // after that, and the recorder still starts.
        follow();
        service = runStartedService(RecordService.class);
        idle(100);
        MediaRecorder recorder = recorder();
        assertNotNull(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        File file = new File(shadowOf(recorder).getOutputPath());
        // createNewFile returning true shows that nothing existed at the output path yet; the
        // preview is then expected to carry this file's path.
        assertTrue(file.createNewFile());

        main.findViewById(R.id.iv_stop_recording).performClick();
        idle(100);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        Intent preparing = nextStarted();
        assertEquals(PreparingVideoAdLoadingActivity.class.getName(), preparing.getComponent().getClassName());
        // The preparing screen receives the recordings in a videodetail list, the first being the
        // file just made.
        Video_Model shown = preparing.<Video_Model>getParcelableArrayListExtra("videodetail").get(0);
        assertEquals(file.getPath(), shown.getVideopath());
    }

    @Test
    public void withAudioOffTheRecorderGetsNoAudioSource() {
        // With audio turned off in preferences, the recorder's source is anything but the
        // microphone.
        PreferencesManager.getInstance(app).setIsAudioEnabled(false);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.iv_start_recording).performClick();
        throughConsent();
        idle(100);
        ShadowMediaRecorder shadowRecorder = shadowOf(recorder());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());
        assertNotEquals(MediaRecorder.AudioSource.MIC, shadowRecorder.getAudioSource());
    }

    @Test
    public void countdownDelaysTheStart() {
        PreferencesManager.getInstance(app).setTimerSeconds("3 Sec.");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.iv_start_recording).performClick();
        Transparent_Activity transparent = throughConsent();
        // With a three-second countdown, nothing records at 3000 ms while the number is on screen.
        // 1200 ms later recording has begun, so the start lands between those two times.
        idle(3000);
        assertNull(recorder());
        assertEquals(View.VISIBLE, transparent.findViewById(R.id.txtNumber).getVisibility());
        idle(1200);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder()).getState());
    }

    @Test
    @Config(shadows = ShadowScreenFrame.class)
    public void screenshotWritesAPng() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.iv_start_recording).performClick();
        // The button's own intent is consumed here, so the Transparent_Activity that
        // throughConsent follows is the one the screenshot request starts.
        nextStarted();
        com.alradex.reocrding.videorecording.records.ScreenRecorder.getInstance().startRecording(main, Constant.TAKE_SCREEN_SHOT, true);
        throughConsent();
        idle(100);
        // The virtual display would draw the screen into the reader's surface; here the test posts
        // one frame into it.
        ImageReader reader = ReflectionHelpers.getField(service.get(), "imageReader");
        Surface surface = reader.getSurface();
        // Locking and posting an untouched canvas delivers one frame, and the service writes
        // exactly one PNG to the screenshot folder.
        Canvas canvas = surface.lockCanvas(null);
        surface.unlockCanvasAndPost(canvas);
        idle(100);
        File[] shots = new File(Utils.STR_OUTPUT_MAIN_IMAGE_PATH).listFiles((dir, name) -> name.endsWith(".png"));
        assertNotNull(shots);
        assertEquals(1, shots.length);
    }
}
