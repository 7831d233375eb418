/*
 * Wraps one SharedPreferences file, named by the in_app_name string resource, with typed getters
 * and setters for a timer choice and several flags. getInstance lazily builds a process-wide
 * instance, checking twice around a lock. The public constructor also allows separate instances
 * over the same file. Every setter writes through an editor, and all but setIntroShown use apply.
 */
package com.alradex.reocrding.videorecording.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alradex.reocrding.videorecording.R;

public class PreferencesManager {

    public static final String SHARED_PREFS_TIMER_STRING = "pref_timer_string";
    public static final String SHARED_PREFS_IS_AUDIO_ENABLED = "pref_is_audio_enabled";
    /**
     * Unlike the two final keys above, these can be reassigned, and a change alters which entry
     * every later read and write uses.
     */
    public static String SHARED_PREF_RECORDING_GUIDE = "shared_pref_recording_guide";
    public static String SHARED_PREFS_IS_LANGUAGE_SELECTED = "shared_pref_is_language_selected";
    public static String SHARED_PREFS_IS_INTRO_SHOWN = "shared_prefs_is_intro_shown";
    public static String SHARED_PREF_IS_NIGHT_MODE = "shared_pref_is_night_mode";

    private static PreferencesManager sInstance;
    SharedPreferences preferences;
    Context context;

    public static PreferencesManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PreferencesManager.class) {
                if (sInstance == null) {
                    // Keeping the application context instead of the caller's means the singleton
                    // does not keep an activity alive.
                    sInstance = new PreferencesManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public PreferencesManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getString(R.string.in_app_name), Context.MODE_PRIVATE);
    }

    public String getTimerSeconds() {
        // Stored as a string; when nothing has been saved, this returns "off".
        return preferences.getString(SHARED_PREFS_TIMER_STRING, "off");
    }

    public void setTimerSeconds(String timerString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SHARED_PREFS_TIMER_STRING, timerString);
        editor.apply();
    }

    public boolean isAudioEnabled() {
        // Audio counts as enabled until false is saved.
        return preferences.getBoolean(SHARED_PREFS_IS_AUDIO_ENABLED, true);
    }

    public void setIsAudioEnabled(boolean isAudioEnabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHARED_PREFS_IS_AUDIO_ENABLED, isAudioEnabled);
        editor.apply();
    }

    public boolean isRecordingGuideShown(Activity activity) {
        // Returns false until the guide has been marked shown.
        return preferences.getBoolean(SHARED_PREF_RECORDING_GUIDE, false);
    }

    public void setRecordingGuideShown(Activity activity, boolean isRecordingGuideShown) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHARED_PREF_RECORDING_GUIDE, isRecordingGuideShown);
        editor.apply();
    }

    public boolean isLanguageSelected() {
        return preferences.getBoolean(SHARED_PREFS_IS_LANGUAGE_SELECTED, false);
    }

    public void setLanguageSelected(boolean isLanguageSelected) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHARED_PREFS_IS_LANGUAGE_SELECTED, isLanguageSelected);
        editor.apply();
    }

    public void setIntroShown(boolean isLaunched) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHARED_PREFS_IS_INTRO_SHOWN, isLaunched);
        // commit writes synchronously and returns a success flag, which is ignored here; the other
        // setters' apply writes asynchronously.
        editor.commit();
    }

    public boolean isNightMode() {
        return preferences.getBoolean(SHARED_PREF_IS_NIGHT_MODE, false);
    }

    public void setNightMode(boolean isNightMode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHARED_PREF_IS_NIGHT_MODE, isNightMode);
        editor.apply();
    }
}
