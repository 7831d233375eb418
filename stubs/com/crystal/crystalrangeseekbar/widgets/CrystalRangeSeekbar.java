package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Part of a small replacement for a range seek bar library: a bar with two thumbs that pick a
 * range between a minimum and a maximum. The listener hears each change the user makes.
 */
public class CrystalRangeSeekbar extends View {
    public interface OnRangeChangeListener {
        void onRangeChanged(long min, long max);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long minValue, maxValue, selectedMin, selectedMax;
    private boolean draggingMin;
    private OnRangeChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    /**
     * Sets the bounds and selects the whole range.
     */
    public void setRange(long min, long max) {
        minValue = min;
        maxValue = Math.max(min, max);
        selectedMin = minValue;
        selectedMax = maxValue;
        invalidate();
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    private float toX(long value) {
        return CrystalSeekbar.toX(this, value, minValue, maxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(CrystalSeekbar.thumbRadius(this), cy - 3, getWidth() - CrystalSeekbar.thumbRadius(this), cy + 3, paint);
        paint.setColor(0xFFFF5930);
        canvas.drawRect(toX(selectedMin), cy - 3, toX(selectedMax), cy + 3, paint);
        canvas.drawCircle(toX(selectedMin), cy, CrystalSeekbar.thumbRadius(this), paint);
        canvas.drawCircle(toX(selectedMax), cy, CrystalSeekbar.thumbRadius(this), paint);
    }

    /**
     * A touch takes the nearer thumb and moves it; the thumbs never pass each other.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long value = CrystalSeekbar.toValue(this, event.getX(), minValue, maxValue);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(event.getX() - toX(selectedMin)) <= Math.abs(event.getX() - toX(selectedMax));
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                if (listener != null) listener.onRangeChanged(selectedMin, selectedMax);
                return true;
            default:
                return true;
        }
    }
}
