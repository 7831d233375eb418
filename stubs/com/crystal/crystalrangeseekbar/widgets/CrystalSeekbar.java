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

    private float thumbRadius() {
        return getHeight() / 3f;
    }

    private float toX(long v) {
        float r = thumbRadius();
        return maxValue == minValue ? r : r + (getWidth() - 2 * r) * (v - minValue) / (float) (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(thumbRadius(), cy - 2, getWidth() - thumbRadius(), cy + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toX(value), cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float r = thumbRadius();
            float fraction = Math.min(1f, Math.max(0f, (event.getX() - r) / Math.max(1f, getWidth() - 2 * r)));
            setValue(minValue + Math.round(fraction * (maxValue - minValue)));
            if (listener != null) listener.onValueChanged(value);
        }
        return true;
    }
}
