/*
 * Stores and reads a few app settings in the private preferences file named by SHARED_PREFS: the
 * chosen language, a first-launch flag and a splash flag. Every method opens the file again from
 * the given Context, so callers keep no state and need no set-up order.
 */
package com.alradex.reocrding.videorecording;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
    public static final String SHARED_PREFS = "reminder";


    public static void set_language(Context c, String language) {
        SharedPreferences sharedpreferences = c.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        sharedpreferences.edit().putString("shared_pref_language", language).apply();
    }

    public static String get_language(Context c) {
        SharedPreferences sharedpreferences = c.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // Returns an empty string until set_language has stored a value.
        return sharedpreferences.getString("shared_pref_language", "");
    }

    public static boolean get_app_first_time(Context c) {
        SharedPreferences sharedpreferences = c.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install counts as a first opening until set_app_first_time
        // stores false.
        return sharedpreferences.getBoolean("IS_FIRS_TIME_OPEN", true);
    }

    public static void set_app_first_time(Context c, boolean value) {
        SharedPreferences sharedpreferences = c.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("IS_FIRS_TIME_OPEN", value);
        editor.apply();
    }

    public static void setShouldLaunchSplash(Context c, boolean value) {
        SharedPreferences sharedpreferences = c.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("ShouldLaunchSplash", value);
        // commit writes synchronously, unlike the apply calls above, so the value is on disk
        // before this returns.
        editor.commit();
    }


}
