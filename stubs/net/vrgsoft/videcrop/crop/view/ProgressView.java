package net.vrgsoft.videcrop.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Part of a plain stand-in for a video crop library: the crop progress view, which the stand-in
 * never fills.
 */
public class ProgressView extends View {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
