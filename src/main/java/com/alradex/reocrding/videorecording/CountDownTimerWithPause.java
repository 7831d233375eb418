/*
 * Counts down on the main looper. create fixes a deadline on the elapsed-realtime clock and posts
 * tick, which compares the deadline with the current time. It then either calls onTick with the
 * remainder and reschedules itself, or calls onFinish once the remainder reaches zero.
 */
package com.alradex.reocrding.videorecording;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread: onTick with the time left every countDownInterval, then
 * onFinish once the time is up.
 */
public abstract class CountDownTimerWithPause {
    private final long millisOnTimer;
    private final long countDownInterval;
    private final boolean runAtStart;
    private long stopTimeInFuture;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountDownTimerWithPause(long millisOnTimer, long countDownInterval, boolean runAtStart) {
        this.millisOnTimer = millisOnTimer;
        this.countDownInterval = countDownInterval;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Starts the countdown when runAtStart was given.
     */
    public final CountDownTimerWithPause create() {
        if (runAtStart) {
            // Elapsed realtime keeps counting through deep sleep, so the deadline still holds
            // after the device sleeps. With runAtStart false, no deadline is set and nothing is
            // posted.
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisOnTimer;
            handler.post(tick);
        }
        return this;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
            } else {
                onTick(millisLeft);
                // The wait is the smaller of the remainder and the interval. For example, 2,500 ms
                // with a 1,000 ms interval ticks at 2,500, about 1,500 and about 500 ms, then
                // finishes.
                handler.postDelayed(this, Math.min(millisLeft, countDownInterval));
            }
        }
    };
}
