package net.vrgsoft.videcrop.crop.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Part of a plain stand-in for a video crop library: draws the crop frame around the whole view.
 */
public class CropView extends View {
    private final Paint paint = new Paint();

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
