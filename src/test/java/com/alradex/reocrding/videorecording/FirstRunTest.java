/*
 * Drives the first-run path under Robolectric and the settings screens reached after it.
 * throughIntroAndLanguage walks the splash, the three-page intro and the language list to the
 * permission screen, and the first two tests branch from there. With every permission granted, the
 * allow button leads to MainActivity and a later launch skips straight to it. A denied request
 * instead opens the app's settings page and keeps the permission screen. The other two tests mark
 * the first run done with finishFirstRun, then open MainActivity's settings tab to switch the
 * language to French or to open and close the privacy policy.
 */
package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alradex.reocrding.videorecording.activity.IntroActivity;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.Permission_Activity;
import com.alradex.reocrding.videorecording.activity.Privacy_Policy_Activity;
import com.alradex.reocrding.videorecording.activity.Splash_screen;
import com.alradex.reocrding.videorecording.language.LanguageSelectActivity;
import com.alradex.reocrding.videorecording.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * The first run, language, permission and privacy screens (issue 3).
 */
public class FirstRunTest extends AppTestBase {

    /**
     * Stores that the first run is over and a language was chosen, so MainActivity can be opened
     * directly without the intro and language screens.
     */
    private void finishFirstRun() {
        SharedPreference.set_app_first_time(app, false);
        com.alradex.reocrding.videorecording.utils.PreferencesManager.getInstance(app).setLanguageSelected(true);
    }

    /**
     * Each follow takes the activity the previous step started, so the splash wait and the clicks
     * must happen in this order; it returns the permission screen without answering it.
     */
    private Permission_Activity throughIntroAndLanguage() {
        open(Splash_screen.class);
        idle(3500);
        IntroActivity intro = (IntroActivity) follow();
        TextView next = intro.findViewById(R.id.btnContinue);
        ViewPager pager = intro.findViewById(R.id.viewPager);
        // With three pages, two clicks move from page 0 to page 2, where the button reads Get
        // Started, and the third click leaves the intro.
        assertEquals(3, pager.getAdapter().getCount());
        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(app.getString(R.string.action_get_Started), next.getText().toString());
        next.performClick();
        LanguageSelectActivity language = (LanguageSelectActivity) follow();
        language.findViewById(R.id.ic_done).performClick();
        return (Permission_Activity) follow();
    }

    @Test
    public void firstRunReachesMainThenLaterStartsGoStraightThere() {
        Permission_Activity permission = throughIntroAndLanguage();
        // With every required permission already held, the allow button's click starts
        // MainActivity.
        shadowOf(app).grantPermissions(Utils.getRequiredPermissions());
        permission.findViewById(R.id.allow_btn).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second launch after the completed first run goes from the splash straight to
        // MainActivity.
        open(Splash_screen.class);
        idle(3500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionKeepsThePermissionScreen() {
        Permission_Activity permission = throughIntroAndLanguage();
        // Nothing is granted here, so the click issues a runtime request, which is read back from
        // the activity's shadow.
        permission.findViewById(R.id.allow_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, handed back to the activity as the
        // system dialog would.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        // denyClick's branch sends the user to the app's settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        assertFalse(permission.isFinishing());
    }

    @Test
    public void languageChangeFromSettingsShowsMainInFrench() {
        finishFirstRun();
        settingsTab(open(MainActivity.class)).findViewById(R.id.loutChooseLanguage).performClick();
        LanguageSelectActivity language = (LanguageSelectActivity) follow();
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // Only rows laid out as children are scanned; the one named France is clicked, and if none
        // matched, the French title check below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtLanguageName);
            if (name.getText().toString().equals("France")) list.getChildAt(i).performClick();
        }
        language.findViewById(R.id.ic_done).performClick();
        assertTrue(language.isFinishing());

        Activity french = follow();
        assertTrue(french instanceof MainActivity);
        BottomNavigationView navigation = french.findViewById(R.id.bottom_navigation);
        // The settings item's title in French shows that the new MainActivity runs in the chosen
        // language.
        assertEquals("Paramètres", navigation.getMenu().findItem(R.id.item_settings).getTitle().toString());
    }

    @Test
    public void privacyPolicyOpensFromSettingsAndCloses() {
        finishFirstRun();
        settingsTab(open(MainActivity.class)).findViewById(R.id.privacy_policy).performClick();
        Intent started = nextStarted();
        assertEquals(Privacy_Policy_Activity.class.getName(), started.getComponent().getClassName());
        Activity privacy = open(started);
        // The string is looked up by name at run time, and the shown text must equal it.
        assertEquals(app.getString(app.getResources().getIdentifier("privacy_policy_text", "string", app.getPackageName())), ((TextView) privacy.findViewById(R.id.tvPrivacy)).getText().toString());
        privacy.findViewById(R.id.iv_back).performClick();
        assertTrue(privacy.isFinishing());
    }
}
