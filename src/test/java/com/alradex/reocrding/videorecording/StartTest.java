package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;

import com.alradex.reocrding.videorecording.activity.IntroActivity;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.Splash_screen;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does and prints each screen as it opens. README: the start
 * command runs {@link #start()}; -DafterFirstRun=true starts it as after a finished first run.
 */
public class StartTest extends AppTestBase {

    /**
     * Launches Splash_screen, runs the main looper past the splash delay and opens each screen the
     * app starts; returns their names.
     */
    private List<String> launch() {
        List<String> screens = new ArrayList<>();
        Activity screen = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Splash_screen.class));
        screens.add(screen.getClass().getSimpleName());
        for (Intent next; ; ) {
            idle(3500);
            next = nextStarted();
            if (next == null) break;
            screen = open(next);
            screens.add(screen.getClass().getSimpleName());
        }
        System.out.println("Screens: " + String.join(" -> ", screens));
        return screens;
    }

    @Test
    public void start() {
        boolean afterFirstRun = Boolean.getBoolean("afterFirstRun");
        if (afterFirstRun) SharedPreference.set_app_first_time(app, false);
        List<String> screens = launch();
        assertEquals("Splash_screen", screens.get(0));
        assertEquals(afterFirstRun ? "MainActivity" : "IntroActivity", screens.get(screens.size() - 1));
    }

    @Test
    public void splashRoutesByFirstRun() {
        List<String> fresh = launch();
        assertEquals(IntroActivity.class.getSimpleName(), fresh.get(fresh.size() - 1));
        SharedPreference.set_app_first_time(app, false);
        List<String> later = launch();
        assertEquals(MainActivity.class.getSimpleName(), later.get(later.size() - 1));
        assertTrue(later.size() == 2);
    }

    @Test
    public void aSplashLeftByBackOpensNothing() {
        // Robolectric moves its clock on to run the progress animation; with animations off, as
        // the system setting allows, the splash opens with its delay still pending.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        Activity splash = open(Splash_screen.class);
        splash.onBackPressed();
        controllerOf(splash).pause().stop().destroy();
        idle(3500);
        assertNull(nextStarted());
    }
}
