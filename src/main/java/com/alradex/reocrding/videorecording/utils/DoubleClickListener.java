/*
 * Sorts clicks by timing: a click within 300 ms of the previous one goes to onDoubleClick, any
 * other to onSingleClick.
 */
package com.alradex.reocrding.videorecording.utils;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_TIME_DELTA = 300;

    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA)
            onDoubleClick(v);
        else
            onSingleClick(v);

        // Updated on every click, so a double click fires onSingleClick then onDoubleClick, and a
        // quick third click fires onDoubleClick again.
        lastClickTime = clickTime;
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
