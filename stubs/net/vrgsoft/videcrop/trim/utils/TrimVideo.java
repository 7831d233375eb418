package net.vrgsoft.videcrop.trim.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import net.vrgsoft.videcrop.trim.TrimVideoActivity;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Part of a small replacement for a video trim library, written from this app's calls: it opens the
 * trim screen and cuts a video by copying the samples of every track in a time range.
 */
public class TrimVideo {
    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    public static String getTrimmedVideoPath(Intent intent) {
        return intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    /**
     * Writes to outputPath every sample of every track whose time lies from startUs to endUs, with
     * times made relative to startUs. Nothing is re-encoded. Returns the number of samples written.
     */
    public static int trim(Context context, Uri source, String outputPath, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        int written = 0;
        try {
            extractor.setDataSource(context, source, null);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                long time = extractor.getSampleTime();
                if (time >= startUs && time <= endUs) {
                    info.offset = 0;
                    info.presentationTimeUs = time - startUs;
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                    written++;
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            if (muxer != null) muxer.release();
            extractor.release();
        }
        return written;
    }

    public static class ActivityBuilder {
        private final String uri;

        ActivityBuilder(String uri) {
            this.uri = uri;
        }

        /**
         * The samples are copied as they are, so the option changes nothing.
         */
        public ActivityBuilder setCompressOption(CompressOption compressOption) {
            return this;
        }

        public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(new Intent(activity, TrimVideoActivity.class).putExtra(TRIM_VIDEO_URI, uri));
        }
    }
}
