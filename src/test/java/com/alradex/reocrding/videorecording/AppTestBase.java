package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.fragment.Setting_Fragment;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;
import com.alradex.reocrding.videorecording.utils.Utils;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Robolectric is the app's host here. It records the activities that the app starts without
 * opening them; {@link #follow} opens the next one as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void resetAppState() {
        app = RuntimeEnvironment.getApplication();
        // Static state outlives a test in Robolectric's class loader; a new install starts clean.
        ReflectionHelpers.setStaticField(PreferencesManager.class, "sInstance", null);
        Constant.isRecordingStarted = "false";
        Constant.record_result_code = 0;
        Constant.record_data = null;
        AppConstants.isTakingScreenshot = false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // BaseActivity sets the default locale from the saved language.
        Locale.setDefault(Locale.US);
        // Utils keeps the folders of the first test's storage; each test gets that storage again,
        // emptied.
        File storage = new File(Utils.STR_OUTPUT_VIDEO_MAIN_PATH).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        delete(new File(Utils.STR_OUTPUT_VIDEO_MAIN_PATH));
        delete(new File(Utils.STR_OUTPUT_MAIN_IMAGE_PATH));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    /**
     * Runs the main looper until the condition holds, for work that finishes on other threads.
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the clock on in small steps, which the player's work is timed by, until it plays.
     */
    protected void waitForPlaying(Player player) {
        for (int step = 0; !player.isPlaying(); step++) {
            if (step == 100) throw new AssertionError("not playing");
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A file of some bytes in that folder, made if missing.
     */
    protected static File fileIn(String folder, String name) throws IOException {
        new File(folder).mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        return file;
    }

    /**
     * A video file in the app's recordings folder.
     */
    protected static File recording(String name) throws IOException {
        return fileIn(Utils.STR_OUTPUT_VIDEO_PATH, name);
    }

    /**
     * A recording that the player plays under Robolectric: three seconds of 8 kHz mu-law audio in
     * a WAV container. No renderer here decodes it, so playback runs on Robolectric's clock and
     * goes on until a test moves that clock three seconds on.
     */
    protected static File playable(String name) throws IOException {
        int size = 3 * 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 7).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(size);
        File file = recording(name);
        Files.write(file.toPath(), wav.array());
        return file;
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Selects a bottom item of MainActivity, as the user taps it, and gives that tab's view. The
     * pager passes the recordings tab on the way, whose lists GetImagesService must have loaded.
     */
    protected View tab(MainActivity main, int item, Class<? extends Fragment> type) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        idle(300);
        return fragment(main, type).requireView();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
    }

    /**
     * The controller of a screen that open() opened, to take it through its lifecycle as the
     * system would.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> controllerOf(T screen) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) return (ActivityController<T>) controller;
        }
        throw new AssertionError("not opened");
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(app, screen));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The intent of the last activity started, or null.
     */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Opens the activity that the app started last; fails when it started none.
     */
    protected Activity follow() {
        Intent next = nextStarted();
        if (next == null) throw new AssertionError("no screen was started");
        return open(next);
    }

    /**
     * Creates and starts the next service of that class that the app asked to start, as the
     * system would; fails when none was asked for.
     */
    protected <T extends Service> ServiceController<T> runStartedService(Class<T> type) {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildService(type, next).create().startCommand(0, 1);
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Runs GetImagesService, which MainActivity started, until its three lists are loaded.
     */
    protected void loadMedia() {
        runStartedService(GetImagesService.class);
        waitFor(() -> GetImagesService.isVideo_complete() && GetImagesService.isCamera_complete() && GetImagesService.image_complete);
    }

    /**
     * MainActivity's settings tab, once GetImagesService has loaded the lists that the pager's
     * recordings tab, passed on the way, shows.
     */
    protected View settingsTab(MainActivity main) {
        loadMedia();
        return tab(main, R.id.item_settings, Setting_Fragment.class);
    }

    /**
     * The user's OK to a MediaStore request of FakeMediaStore: the system does the deletes asked
     * for and answers the activity's result launcher.
     */
    protected void approveMediaRequest(Activity activity) {
        FakeMediaStore.current.approveDelete();
        answerMediaRequest(activity, Activity.RESULT_OK);
    }

    /**
     * Answers the MediaStore request that the activity put to the user, which must be one prompt
     * (the registry ignores codes it did not hand out).
     */
    protected void answerMediaRequest(Activity activity, int resultCode) {
        int asked = 0;
        for (ShadowActivity.IntentForResult request; (request = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (!FakeMediaStore.CONSENT.equals(request.intent.getAction())) continue;
            asked++;
            ((ComponentActivity) activity).getActivityResultRegistry().dispatchResult(request.requestCode, resultCode, null);
        }
        assertEquals("MediaStore prompts", 1, asked);
        idle(100);
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
