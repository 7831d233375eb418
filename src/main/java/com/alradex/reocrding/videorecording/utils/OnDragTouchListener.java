/*
 * Records, at touch down, how far the raw screen touch sits from the view's corner, then on each
 * move puts the view at the touch plus that offset, clamped per axis to the range from 0 to the
 * parent's size minus the view's size.
 */
package com.alradex.reocrding.videorecording.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user drag the given view with a finger, kept inside its parent's bounds.
 */
public class OnDragTouchListener implements View.OnTouchListener {
    private final View view;
    private float dX, dY;

    public OnDragTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View parent = (View) view.getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeping this offset lets the view hold its grab point instead of snapping its
                // corner under the finger.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, parent width 1080 and view width 200 give 880; a view wider than
                // its parent stays at 0; with no parent only the lower bound 0 applies.
                float maxX = parent == null ? Float.MAX_VALUE : Math.max(0, parent.getWidth() - view.getWidth());
                float maxY = parent == null ? Float.MAX_VALUE : Math.max(0, parent.getHeight() - view.getHeight());
                view.setX(Math.min(Math.max(0, event.getRawX() + dX), maxX));
                view.setY(Math.min(Math.max(0, event.getRawY() + dY), maxY));
                return true;
            default:
                return true;
        }
    }
}
