/*
 * Robolectric tests that open screens through AppTestBase, drive them with clicks, raw touches and
 * shadow APIs, then check preferences, visibility, started intents and overlay windows. The
 * settings tests clear the first-time flag, open MainActivity and reach the settings tab through
 * settingsTab, which first runs GetImagesService. The floating-button tests build Floating_service
 * directly and read the windows it added to the shadow window manager. Static flags such as
 * Constant.isRecordingStarted are set before the service is created, because the button's first
 * look depends on them.
 */
package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.alradex.reocrding.videorecording.activity.GuidePermissionActivity;
import com.alradex.reocrding.videorecording.activity.IntroActivity;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.Transparent_Activity;
import com.alradex.reocrding.videorecording.language.LanguageSelectActivity;
import com.alradex.reocrding.videorecording.service.Floating_service;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Settings, the floating button, the guide and the intro (issue 8, jobs 9-12).
 */
public class ControlJobsTest extends AppTestBase {

    /**
     * The popup does not have to be on screen: its item listener is called directly with the
     * chosen item, as a tap on that entry would call it.
     */
    private void pick(View settings, int item) {
        settings.findViewById(R.id.timer_layout).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Gives an intent something to resolve to once checkActivities is on; the ".Main" class name
     * exists only to fill the field.
     */
    private static ResolveInfo activityIn(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    /**
     * One click on each row must flip the stored preference and the shown control together; the
     * dark-mode row must also switch AppCompat's global night mode.
     */
    @Test
    public void settingsPersistAndApply() {
        // Each test that opens MainActivity here marks the app as not on its first launch before
        // opening it.
        SharedPreference.set_app_first_time(app, false);
        MainActivity main = open(MainActivity.class);
        View settings = settingsTab(main);
        PreferencesManager preferences = PreferencesManager.getInstance(app);

        settings.findViewById(R.id.audio_layout).performClick();
        assertFalse(((CheckBox) settings.findViewById(R.id.audio_switch)).isChecked());
        assertFalse(preferences.isAudioEnabled());
        settings.findViewById(R.id.dark_mode_setting).performClick();
        assertTrue(preferences.isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Parallel arrays: label i is what item i must both store and show. "off" comes last, so
        // the timer ends switched off.
        String[] labels = {"3 Sec.", "5 Sec.", "9 Sec.", "off"};
        int[] items = {R.id.three, R.id.five, R.id.nine, R.id.off};
        for (int i = 0; i < items.length; i++) {
            pick(settings, items[i]);
            assertEquals(labels[i], preferences.getTimerSeconds());
            assertEquals(labels[i], ((TextView) settings.findViewById(R.id.timer)).getText().toString());
        }
    }

    @Test
    public void floatingSwitchNeedsTheOverlayPermissionAndRateFallsBackToTheWeb() {
        SharedPreference.set_app_first_time(app, false);
        MainActivity main = open(MainActivity.class);
        View settings = settingsTab(main);

        // With the permission refused, the click must show the screen-overlay dialog and leave the
        // switch unchecked.
        ShadowSettings.setCanDrawOverlays(false);
        settings.findViewById(R.id.floating_setting).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.screen_overlay), ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertFalse(((CheckBox) settings.findViewById(R.id.floatingbtn_switch)).isChecked());
        // With the permission granted, the click must ask to start Floating_service;
        // runStartedService fails if no such request was made.
        ShadowSettings.setCanDrawOverlays(true);
        settings.findViewById(R.id.floating_setting).performClick();
        runStartedService(Floating_service.class);

        // From here on startActivity only succeeds for intents that a registered ResolveInfo
        // matches, so which link the rate button opens depends on what is registered below.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        // With only the web page resolvable, the click must open the web URL.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, activityIn("browser"));
        settings.findViewById(R.id.rete_review).performClick();
        assertEquals(web.getData(), nextStarted().getData());
        // Once the store app resolves too, a second click must choose the market URI over the web
        // one.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())).setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, activityIn("com.android.vending"));
        settings.findViewById(R.id.rete_review).performClick();
        assertEquals(store.getData(), nextStarted().getData());
    }

    /**
     * Views added through the window manager; the floating service adds two of them, and the
     * button is the first.
     */
    private List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    /**
     * Coordinates are relative to the view, and down time equals event time. The action decides
     * whether it is a press, a move or a release.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void floatingButtonMenuHomeCaptureAndDragToClose() {
        ShadowSettings.setCanDrawOverlays(true);
        // Set before create, so the button is built in the recording state, with stop shown and
        // start hidden.
        Constant.isRecordingStarted = "true";
        ServiceController<Floating_service> service = Robolectric.buildService(Floating_service.class).create();
        List<View> windows = windows();
        assertEquals(2, windows.size());
        View button = windows.get(0);
        assertEquals(View.VISIBLE, button.findViewById(R.id.stop_recording).getVisibility());
        assertEquals(View.GONE, button.findViewById(R.id.start_recording).getVisibility());

        // Cleared before the tap, so the menu the tap opens shows start.
        Constant.isRecordingStarted = "false";
        View recording = button.findViewById(R.id.recording);
        // A press and release at the same point count as a tap and open the toggle menu.
        touch(recording, MotionEvent.ACTION_DOWN, 5, 5);
        touch(recording, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.VISIBLE, button.findViewById(R.id.toggle_view).getVisibility());
        assertEquals(View.VISIBLE, button.findViewById(R.id.start_recording).getVisibility());
        // The test expects the menu to hide itself within 2.1 seconds of the tap.
        idle(2100);
        assertEquals(View.GONE, button.findViewById(R.id.toggle_view).getVisibility());

        button.findViewById(R.id.homeactivity).performClick();
        // A start from a service context needs FLAG_ACTIVITY_NEW_TASK, which is checked just
        // below.
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        button.findViewById(R.id.captureimage).performClick();
        Intent capture = nextStarted();
        assertEquals(Transparent_Activity.class.getName(), capture.getComponent().getClassName());
        assertEquals(Constant.TAKE_SCREEN_SHOT, capture.getStringExtra(Constant.KEY_COME_FROM));
        assertTrue(AppConstants.isTakingScreenshot);
        // The capture also asked for GetImagesService; loadMedia fails unless that request was
        // made, then waits for its lists.
        loadMedia();

        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // Drag from the corner to the middle of the width, a little below half the height. For a
        // height of 800 the drop point is 400 + 133.3 - 100 = 433.3. Releasing there must remove
        // both windows and make the service stop itself.
        touch(recording, MotionEvent.ACTION_DOWN, 0, 0);
        touch(recording, MotionEvent.ACTION_MOVE, width / 2f, height / 2f + height / 6f - 100);
        touch(recording, MotionEvent.ACTION_UP, width / 2f, height / 2f + height / 6f - 100);
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Destroying the service alone must take both overlay windows off the screen.
     */
    @Test
    public void floatingButtonLeavesTheScreenWhenTheServiceIsStopped() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<Floating_service> service = Robolectric.buildService(Floating_service.class).create();
        assertEquals(2, windows().size());
        service.destroy();
        assertTrue(windows().isEmpty());
    }

    /**
     * Exactly one of the three steps is visible at a time, in order. Each click on loutMain moves
     * on, and the third click finishes the guide.
     */
    @Test
    public void guideWalksStartStopDragThenCloses() {
        GuidePermissionActivity guide = open(GuidePermissionActivity.class);
        int[] steps = {R.id.loutStartRecording, R.id.loutStopRecording, R.id.loutDragCamera};
        View main = guide.findViewById(R.id.loutMain);
        for (int step = 0; step < steps.length; step++) {
            for (int other = 0; other < steps.length; other++) {
                assertEquals(other == step ? View.VISIBLE : View.GONE, guide.findViewById(steps[other]).getVisibility());
            }
            main.performClick();
        }
        assertTrue(guide.isFinishing());
    }

    /**
     * Three pages, each with its title and three dots, where the dot at the page's index takes
     * that page's color from array_dot_active. The button reads continue until the last page,
     * where it reads get started; clicking it there starts LanguageSelectActivity and finishes the
     * intro.
     */
    @Test
    public void introPagesForwardWithDotsAndTitlesThenMovesOn() {
        IntroActivity intro = open(IntroActivity.class);
        TextView next = intro.findViewById(R.id.btnContinue);
        TextView title = intro.findViewById(R.id.txtTitle);
        LinearLayout dots = intro.findViewById(R.id.dotLayout);
        int[] active = app.getResources().getIntArray(R.array.array_dot_active);
        int[] titles = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, ((ViewPager) intro.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(app.getString(titles[page]), title.getText().toString());
            assertEquals(3, dots.getChildCount());
            assertEquals(active[page], ((TextView) dots.getChildAt(page)).getCurrentTextColor());
            assertEquals(app.getString(page == 2 ? R.string.action_get_Started : R.string.action_continue), next.getText().toString());
            if (page < 2) next.performClick();
        }
        next.performClick();
        assertEquals(LanguageSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
