package net.vrgsoft.videcrop.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alradex.reocrding.videorecording.databinding.ActivityCropBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain stand-in for a video crop library's crop screen. Cutting the picture needs a video encoder
 * and renderer that no package here brings, so this screen only shows the video, and done copies
 * the input to the output path unchanged and returns RESULT_OK.
 */
public class VideoCropActivity extends AppCompatActivity {
    private static final String INPUT_PATH = "input_path";
    private static final String OUTPUT_PATH = "output_path";
    private SimpleExoPlayer player;

    /**
     * width, height and rotation describe the input; this stand-in does not use them.
     */
    public static Intent createIntent(Context context, String inputPath, String outputPath, String width, String height, int rotation) {
        return new Intent(context, VideoCropActivity.class).putExtra(INPUT_PATH, inputPath).putExtra(OUTPUT_PATH, outputPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCropBinding binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String inputPath = getIntent().getStringExtra(INPUT_PATH);
        String outputPath = getIntent().getStringExtra(OUTPUT_PATH);

        player = new SimpleExoPlayer.Builder(this).build();
        binding.cropVideoView.getPlayerView().setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(inputPath))));
        player.prepare();
        binding.ivPlay.setOnClickListener(view -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        binding.toolBar.setNavigationOnClickListener(view -> finish());

        binding.imgDone.setOnClickListener(view -> {
            try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                setResult(RESULT_OK);
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Crop failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
