package com.alradex.reocrding.videorecording.admodule;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ad service's stored settings. Nothing in the app writes the splash ad mode, so
 * it keeps its default.
 */
public class AddPrefs {
    private final SharedPreferences preferences;

    public AddPrefs(Context context) {
        preferences = context.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    public int getSplashInterAppOpen() {
        return preferences.getInt("splash_inter_app_open", 0);
    }
}
