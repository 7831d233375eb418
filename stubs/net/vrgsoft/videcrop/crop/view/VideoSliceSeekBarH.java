package net.vrgsoft.videcrop.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Part of a plain stand-in for a video crop library: the crop screen's time bar, which the
 * stand-in leaves empty.
 */
public class VideoSliceSeekBarH extends View {

    public VideoSliceSeekBarH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
