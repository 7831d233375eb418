/*
 * Previews one recorded video, received as a Parcelable extra, and lets the user share or edit it.
 * setUpPlayerViewMedia builds a looping ExoPlayer that waits for the user to press play. Share and
 * edit both pause playback before leaving the screen. onStop remembers whether the preview was
 * playing and onStart resumes it; onDestroy stops and releases the player. Without the extra no
 * player is built, and the share and edit buttons do nothing.
 */
package com.alradex.reocrding.videorecording.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.UriHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareRecordingActivity extends BaseActivity {

    private CardView btnShare;
    private Video_Model videoModel;
    private PlayerView playerView;
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Set in onStop and read in onStart, so playback resumes only if it was running when the
     * screen was hidden.
     */
    private boolean playOnStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_recording);

        // When this extra is absent, videoModel stays null and no player is created.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(AppConstants.VIDEO_MODEL_ITEM)) {
            videoModel = getIntent().getExtras().getParcelable(AppConstants.VIDEO_MODEL_ITEM);
        }
        setUpCustomToolbar();
        playerView = findViewById(R.id.playerView);
        btnShare = findViewById(R.id.btnShare);
        if (videoModel != null) {
            setUpPlayerViewMedia();
        }
        btnShare.setOnClickListener(view -> shareVideo());
    }

    private void setUpCustomToolbar() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back);
        toolbar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);
        toolbar.setTitle(getResources().getString(R.string.share_recording));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Edit passes a one-item list; editposition is size minus 1, which is 0, and "activity" is
        // 3.
        findViewById(R.id.imgEdit).setOnClickListener(view -> {
            if (videoModel != null) {
                pausePlayer();
                List<Video_Model> mArrListVideos = new ArrayList<>();
                mArrListVideos.add(videoModel);
                Intent intent = new Intent(ShareRecordingActivity.this, video_edit.class);
                // The cast holds because mArrListVideos is created as an ArrayList.
                intent.putParcelableArrayListExtra("videodetail", (ArrayList<? extends Parcelable>) mArrListVideos);
                intent.putExtra("editposition", mArrListVideos.size() - 1);
                intent.putExtra("activity", 3);
                startActivity(intent);
            }
        });
    }

    public void shareVideo() {
        try {
            if (videoModel != null) {
                pausePlayer();
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the manifest. A file outside its configured paths makes this throw,
                // and the catch block then skips sharing.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoModel.getVideopath()));
                Intent shareIntent1 = new Intent(Intent.ACTION_SEND).setType("video/*");
                // Lets the receiving app read the content URI without storage permission.
                shareIntent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent1.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(shareIntent1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpPlayerViewMedia() {
        simpleExoPlayer = new SimpleExoPlayer.Builder(ShareRecordingActivity.this).build();
        simpleExoPlayer.clearMediaItems();
        // The single clip loops; the repeat button given REPEAT_MODE_OFF below has no modes to
        // switch to, so the user cannot change this.
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this);
        // The file path is converted through UriHelper before it becomes the MediaItem.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(UriHelper.getInstance().toUriWithNPlus(new File(videoModel.getVideopath())).toString()));

        simpleExoPlayer.addMediaSource(mediaSource);
        // Starts at the beginning and prepares the clip, but leaves it paused until the user
        // presses play.
        simpleExoPlayer.seekTo(0, 0);
        simpleExoPlayer.prepare();
        simpleExoPlayer.setPlayWhenReady(false);
        playerView.setPlayer(simpleExoPlayer);
        // The screen stays awake while this player view is attached.
        playerView.setKeepScreenOn(true);
        playerView.setRepeatToggleModes(Player.REPEAT_MODE_OFF);
    }

    /**
     * Does nothing if there is no player or it is not playing; stopPlayer below follows the same
     * rule.
     */
    private void pausePlayer() {
        if (simpleExoPlayer != null && simpleExoPlayer.isPlaying()) {
            simpleExoPlayer.pause();
        }
    }

    private void stopPlayer() {
        if (simpleExoPlayer != null && simpleExoPlayer.isPlaying()) {
            simpleExoPlayer.stop();
        }
    }

    /**
     * The preview pauses while the screen is hidden, and plays on when it comes back if it was
     * playing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        playOnStart = simpleExoPlayer != null && simpleExoPlayer.isPlaying();
        pausePlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // playOnStart can only be true when the player existed at onStop, so the player is present
        // here.
        if (playOnStart) simpleExoPlayer.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops, clears and releases the player, then nulls the reference so later null checks
            // skip it.
            stopPlayer();
            if (simpleExoPlayer != null) {
                simpleExoPlayer.clearMediaItems();
                simpleExoPlayer.release();
            }
            simpleExoPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
