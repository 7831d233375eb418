/*
 * Launches Transparent_Activity for a recording or screenshot request, passing where the request
 * came from. It also passes whether to keep that activity out of recents. It decides that flag by
 * whether it currently tracks an activity. The activity-lifecycle callbacks keep that reference:
 * creation, start and resume set it, and any destroy clears it. A single shared instance is
 * reached through the static getInstance methods.
 */
package com.alradex.reocrding.videorecording.records;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.activity.Transparent_Activity;

public class ScreenRecorder implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Most recently created, started or resumed activity; null until a callback sets it and again
     * after any activity is destroyed.
     */
    private Activity currentActivity = null;
    @SuppressLint("StaticFieldLeak")
    private static ScreenRecorder sInstance;
    public ScreenRecorder(Application application) {
    }

    public ScreenRecorder() {
    }

    /**
     * Creates and keeps the shared instance on first call; later calls return it and ignore their
     * argument.
     */
    public static ScreenRecorder getInstance(Application application) {
        if (sInstance == null) {
            synchronized (ScreenRecorder.class) {
                sInstance = new ScreenRecorder(application);
            }
        }
        return sInstance;
    }

    // Without a registered instance a fresh, untracked recorder is handed out
    public static ScreenRecorder getInstance() {
        if (sInstance == null) {
            synchronized (ScreenRecorder.class) {
                return new ScreenRecorder();
            }
        }
        return sInstance;
    }
    /**
     * Chosen for a Service or other non-Activity context, so a launch from outside needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity at all.
     */
    public void startRecording(ContextWrapper context, String comeFrom, boolean fromOutside) {
        Intent intent = new Intent(context, Transparent_Activity.class);
        intent.putExtra(Constant.KEY_COME_FROM, comeFrom);
        // True whenever no activity is tracked, e.g. when the call comes through a fresh instance
        // from getInstance() whose callbacks never ran.
        intent.putExtra(Constant.KEY_REMOVE_FROM_RECENT, currentActivity == null);
        if (fromOutside) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Activity overload; from outside it also adds SINGLE_TOP so an existing Transparent_Activity
     * on top is reused rather than stacked.
     */
    public void startRecording(Activity context, String comeFrom, boolean fromOutside) {
        Intent intent = new Intent(context, Transparent_Activity.class);
        intent.putExtra(Constant.KEY_COME_FROM, comeFrom);
        intent.putExtra(Constant.KEY_REMOVE_FROM_RECENT, currentActivity == null);

        if (fromOutside) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        context.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the reference whichever activity was destroyed, so the recents flag reads true
        // until another activity is created, started or resumed.
        currentActivity = null;
    }
}
