/*
 * Replaces MediaExtractor in tests with one fake AVC video track whose samples all come from a
 * single position counter. setDataSource resets it, seekTo and advance move it, and readSampleData
 * and getSampleTime report the sample at it until it reaches SAMPLES, after which both return -1.
 */
package com.alradex.reocrding.videorecording;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Robolectric's MediaExtractor gives every sample the time 0. This one reads a source of
 * {@link #SAMPLES} one-byte samples, one a second; sample n holds the byte n.
 */
@Implements(MediaExtractor.class)
public class ShadowTimedExtractor {
    static final int SAMPLES = 10;
    private int position;

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        position = 0;
    }

    @Implementation
    protected int getTrackCount() {
        return 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        return MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280);
    }

    @Implementation
    protected void selectTrack(int index) {
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        // Truncates to whole seconds and caps at SAMPLES, ignoring mode: 3_500_000 gives position
        // 3, and 20_000_000 gives 10, which reads as the end.
        position = (int) Math.min(SAMPLES, timeUs / 1_000_000);
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (position >= SAMPLES) return -1;
        buffer.clear();
        // The absolute put leaves the buffer's position at 0.
        buffer.put(offset, (byte) position);
        return 1;
    }

    @Implementation
    protected long getSampleTime() {
        return position >= SAMPLES ? -1 : position * 1_000_000L;
    }

    @Implementation
    protected int getSampleFlags() {
        // Every sample is reported as a key frame.
        return MediaExtractor.SAMPLE_FLAG_SYNC;
    }

    @Implementation
    protected int getSampleTrackIndex() {
        return 0;
    }

    @Implementation
    protected boolean advance() {
        // Stepping from 9 onto 10 returns false, and later reads return -1.
        position++;
        return position < SAMPLES;
    }

    @Implementation
    protected void release() {
    }
}
