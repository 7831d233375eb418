package net.vrgsoft.videcrop.trim;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alradex.reocrding.videorecording.databinding.ActVideoTrimmerBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import net.vrgsoft.videcrop.trim.utils.TrimVideo;

import java.io.File;
import java.util.Locale;

/**
 * Part of a small replacement for a video trim library: the trim screen. The video plays above a
 * strip of frames taken along it; the range bar picks the start and end, and done writes that part
 * to a new file in the app's "TrimmedVideo" folder and returns its path.
 */
public class TrimVideoActivity extends AppCompatActivity {
    private ActVideoTrimmerBinding binding;
    private SimpleExoPlayer player;
    private Uri uri;
    private long startMs, endMs;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActVideoTrimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.setNavigationOnClickListener(view -> finish());
        uri = Uri.parse(getIntent().getStringExtra(TrimVideo.TRIM_VIDEO_URI));

        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerViewLib.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();

        long durationMs = loadFrames();
        endMs = durationMs;
        binding.rangeSeekBar.setRange(0, durationMs);
        binding.rangeSeekBar.setOnRangeChangeListener((min, max) -> {
            startMs = min;
            endMs = max;
            showRange();
            player.seekTo(startMs);
        });
        binding.seekbarController.setRange(0, durationMs);
        binding.seekbarController.setOnValueChangeListener(value -> player.seekTo(value));
        showRange();

        binding.imagePlayPause.setOnClickListener(view -> {
            if (player.getCurrentPosition() >= endMs) player.seekTo(startMs);
            player.setPlayWhenReady(!player.getPlayWhenReady());
        });
        binding.ivDone.setOnClickListener(view -> trim());
        handler.post(followPlayback);
    }

    /**
     * Fills the eight frame views with frames spread along the video; returns its length in ms.
     */
    private long loadFrames() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = duration == null ? 0 : Long.parseLong(duration);
            ImageView[] frames = {binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour,
                    binding.imageFive, binding.imageSix, binding.imageSeven, binding.imageEight};
            for (int i = 0; i < frames.length; i++) {
                Bitmap frame = retriever.getFrameAtTime(durationMs * 1000 * i / frames.length);
                if (frame != null) frames[i].setImageBitmap(frame);
            }
            return durationMs;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // Moves the playback bar with the player and stops playback at the end of the range.
    private final Runnable followPlayback = new Runnable() {
        @Override
        public void run() {
            long position = player.getCurrentPosition();
            binding.seekbarController.setValue(position);
            if (player.isPlaying() && position >= endMs) player.setPlayWhenReady(false);
            handler.postDelayed(this, 100);
        }
    };

    private void showRange() {
        binding.txtStartDuration.setText(format(startMs));
        binding.txtEndDuration.setText(format(endMs));
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void trim() {
        player.setPlayWhenReady(false);
        binding.progressCircular.setVisibility(View.VISIBLE);
        binding.ivDone.setEnabled(false);
        File folder = getExternalFilesDir("TrimmedVideo");
        File output = new File(folder, "Trimmed_Video_" + System.currentTimeMillis() + ".mp4");
        long start = startMs, end = endMs;
        new Thread(() -> {
            boolean done;
            try {
                TrimVideo.trim(this, uri, output.getPath(), start * 1000, end * 1000);
                done = true;
            } catch (Exception e) {
                e.printStackTrace();
                done = false;
            }
            boolean success = done;
            runOnUiThread(() -> {
                binding.progressCircular.setVisibility(View.GONE);
                binding.ivDone.setEnabled(true);
                if (success) {
                    setResult(RESULT_OK, new Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, output.getPath()));
                    finish();
                } else {
                    Toast.makeText(this, "Trim failed", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(followPlayback);
        player.release();
        super.onDestroy();
    }
}
