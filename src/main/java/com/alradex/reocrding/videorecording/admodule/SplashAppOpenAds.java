package com.alradex.reocrding.videorecording.admodule;

import android.app.Activity;
import android.content.Intent;

import com.alradex.reocrding.videorecording.SharedPreference;
import com.alradex.reocrding.videorecording.activity.IntroActivity;
import com.alradex.reocrding.videorecording.activity.MainActivity;

/**
 * Stand-in for the ad service's app-open ad on the splash screen. No ad shows, so it routes as
 * Splash_screen's own ad callbacks do and closes the splash.
 */
public class SplashAppOpenAds {

    public static void SplashAppOpenShow(Activity activity) {
        if (SharedPreference.get_app_first_time(activity)) {
            activity.startActivity(new Intent(activity, IntroActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
