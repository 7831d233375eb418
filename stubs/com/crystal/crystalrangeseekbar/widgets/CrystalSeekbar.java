package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Part of a small replacement for a range seek bar library: a bar with one thumb between a minimum
 * and a maximum. The listener hears only the changes the user makes by dragging.
 */
public class CrystalSeekbar extends View {
    public interface OnValueChangeListener {
        void onValueChanged(long value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long minValue, maxValue, value;
    private OnValueChangeListener listener;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
    }

    public void setRange(long min, long max) {
        minValue = min;
        maxValue = Math.max(min, max);
        setValue(value);
    }

    public void setValue(long newValue) {
        value = Math.min(maxValue, Math.max(minValue, newValue));
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    static float thumbRadius(View bar) {
        return bar.getHeight() / 3f;
    }

    /**
     * Where a value lies along a bar from min to max, between its end thumbs' centres.
     */
    static float toX(View bar, long v, long min, long max) {
        float r = thumbRadius(bar);
        return max == min ? r : r + (bar.getWidth() - 2 * r) * (v - min) / (float) (max - min);
    }

    /**
     * The value at a point along the bar, kept between min and max.
     */
    static long toValue(View bar, float x, long min, long max) {
        float r = thumbRadius(bar);
        float fraction = Math.min(1f, Math.max(0f, (x - r) / Math.max(1f, bar.getWidth() - 2 * r)));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(thumbRadius(this), cy - 2, getWidth() - thumbRadius(this), cy + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toX(this, value, minValue, maxValue), cy, thumbRadius(this), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            setValue(toValue(this, event.getX(), minValue, maxValue));
            if (listener != null) listener.onValueChanged(value);
        }
        return true;
    }
}
