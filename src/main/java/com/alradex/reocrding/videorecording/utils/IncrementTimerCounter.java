package com.alradex.reocrding.videorecording.utils;

/**
 * Wall-clock stopwatch. Every getter returns 0 unless it is running, including while paused.
 */
public class IncrementTimerCounter {
    private long startTime = 0;
    private boolean running = false;
    private long currentTime = 0;

    public void start() {
        startTime = System.currentTimeMillis();
        running = true;
    }

    public void pause() {
        running = false;
        currentTime = System.currentTimeMillis() - startTime;
    }

    public void resume() {
        running = true;
        // Moves the start back by the time saved at pause, so the elapsed time continues instead
        // of restarting. Resuming without an earlier pause starts from 0.
        startTime = System.currentTimeMillis() - currentTime;
    }

    //elapsed time in milliseconds
    public long getElapsedTime() {
        long elapsed = 0;
        if (running) {
            elapsed = ((System.currentTimeMillis() - startTime));
        }
        return elapsed;
    }

    //tenths part of the elapsed time
    public long getElapsedTimeMili() {
        long elapsed = 0;
        if (running) {
            elapsed = (((System.currentTimeMillis() - startTime) / 100) % 10);
        }
        return elapsed;
    }


    //seconds part of the elapsed time
    public long getElapsedTimeSecs() {
        long elapsed = 0;
        if (running) {
            elapsed = ((System.currentTimeMillis() - startTime) / 1000) % 60;
        }
        return elapsed;
    }


    //minutes part of the elapsed time
    public long getElapsedTimeMin() {
        long elapsed = 0;
        if (running) {
            elapsed = (((System.currentTimeMillis() - startTime) / 1000) / 60) % 60;
        }
        return elapsed;
    }


    //whole hours of the elapsed time
    public long getElapsedTimeHour() {
        long elapsed = 0;
        if (running) {
            elapsed = (((System.currentTimeMillis() - startTime) / 1000) / 60) / 60;
        }
        return elapsed;
    }

    //concatenates the elapsed time parts
    @Override
    public String toString() {
        // The parts are not zero-padded and each one reads the clock separately. 3,723,400 ms
        // gives "1:2:3.4".
        return getElapsedTimeHour() + ":" + getElapsedTimeMin() + ":" + getElapsedTimeSecs() + "." + getElapsedTimeMili() + " ELAPSED >>> " + getElapsedTime();
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
