package net.vrgsoft.videcrop.crop.cropview.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alradex.reocrding.videorecording.databinding.ViewCropBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Part of a plain stand-in for a video crop library: shows the video (layout view_crop) with the
 * crop frame over it.
 */
public class CropVideoView extends FrameLayout {
    private final ViewCropBinding binding;

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCropBinding.inflate(LayoutInflater.from(context), this);
    }

    public PlayerView getPlayerView() {
        return binding.playerView;
    }
}
