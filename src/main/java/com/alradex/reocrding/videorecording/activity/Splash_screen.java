/*
 * Splash screen that applies the stored night-mode setting, resets the static recording flags on
 * App, and fills a progress bar over 2.9 seconds. After 3 seconds it either shows an ad through
 * AllAdCommonClass and then opens IntroActivity on first launch or MainActivity otherwise, or
 * hands control to SplashAppOpenAds. The delayed task runs on a main-looper handler that onDestroy
 * clears.
 */
package com.alradex.reocrding.videorecording.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alradex.reocrding.videorecording.App;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.SharedPreference;
import com.alradex.reocrding.videorecording.admodule.AddPrefs;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.admodule.AppOpenManager;
import com.alradex.reocrding.videorecording.admodule.SplashAppOpenAds;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;

public class Splash_screen extends AppCompatActivity {

    LinearProgressIndicator lav_actionBar;
    ValueAnimator animator;
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode is set before super.onCreate so the delegate applies it while this first
        // activity is created.
        if (PreferencesManager.getInstance(this).isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_scren);

        // Clears five static flags on App at each cold start through this screen.
        App.recRecording = false;
        App.recYouTube = false;
        App.recCamera = false;
        App.comRecording = false;
        App.comCamera = false;
        lav_actionBar = findViewById(R.id.lav_actionBar);
        // Counts from 0 to 100 over 2900 ms, so the bar is full just before the 3000 ms navigation
        // delay fires.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(2900);
        animator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            lav_actionBar.setProgressCompat(progress, true);
        });
        animator.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When this preference equals 1, the ad is shown first. The success and failure
                // callbacks navigate the same way: IntroActivity if the first-time flag is set,
                // otherwise MainActivity. finish then removes the splash from the back stack.
                if (new AddPrefs(Splash_screen.this).getSplashInterAppOpen() == 1) {
                    AllAdCommonClass.AdShowdialogCustomActivityQue(Splash_screen.this, new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {
                            if (SharedPreference.get_app_first_time(Splash_screen.this)) {
                                startActivity(new Intent(Splash_screen.this, IntroActivity.class));
                            } else {
                                startActivity(new Intent(Splash_screen.this, MainActivity.class));
                            }
                            finish();
                        }

                        @Override
                        public void onFail() {
                            if (SharedPreference.get_app_first_time(Splash_screen.this)) {
                                startActivity(new Intent(Splash_screen.this, IntroActivity.class));
                            } else {
                                startActivity(new Intent(Splash_screen.this, MainActivity.class));
                            }
                            finish();
                        }
                    });
                } else {
                    // This branch sets the static flag to "StrClosed" and calls SplashAppOpenShow;
                    // it starts no activity itself.
                    AppOpenManager.Strcheckad = "StrClosed";
                    SplashAppOpenAds.SplashAppOpenShow(Splash_screen.this);
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left by back or recreated drops its pending navigation.
        handler.removeCallbacksAndMessages(null);
    }
}
