/*
 * Plays a list of videos passed in the launching intent as a looping ExoPlayer playlist that
 * starts at the chosen index, with a title bar and actions to edit, delete, share or leave the
 * current video. The field position is shared state. It is set from the intent, updated by the
 * player listener on each track change, and read by the edit, delete, share and resume handlers
 * and by the delete result. Deletion takes one of two paths by platform level: on Android 11 and
 * later a system delete request whose result returns through resultLauncher to onDeleteResult, and
 * on earlier levels a custom confirmation dialog that deletes the file directly. Either path, on
 * success, removes the entry at position from the list held by GetImagesService, sets RESULT_OK
 * and finishes. The lifecycle callbacks pause on stop, play again on start if the video had been
 * playing, and release the player on destroy.
 */
package com.alradex.reocrding.videorecording.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.UriHelper;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class video_open_activity extends BaseActivity implements View.OnClickListener {
    ImageView  ll_share,  ll_delete,previous,next,pause_imageview,play_imageview;
    ImageView back_imageview, tv_Edit;
    LinearLayout relativeLayout1;
    private AlertDialog dialog;
    PlayerView playerView;
    /**
     * Index of the current video, used both in videodetail and in the player's playlist; it is -1
     * if the intent has no "videoPosition" extra.
     */
    int position;
    /**
     * Non-null when the caller passed "videoact" (video_recorder sends "videorecord"), which
     * switches the screen to single-video mode without next and previous buttons.
     */
    public String videoerecord;
    TextView title_name,video_time;
    private SimpleExoPlayer simpleExoPlayer;
    private boolean playOnStart;
    public String removablePath = "";
    List<Video_Model> videodetail;
    /**
     * Registered as a field initializer, because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    ActivityResultLauncher<IntentSenderRequest> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            onDeleteResult(result);
        }
    });
    /**
     * Only RESULT_OK changes anything. A declined request or a null result leaves the list, the
     * player and the screen as they were.
     */
    public void onDeleteResult(ActivityResult result) {

        if (result != null) {

            if (result.getResultCode() == RESULT_OK) {
                // Removes by index from the list GetImagesService holds, not from videodetail, and
                // uses the position that was current when delete was tapped.
                GetImagesService.getVideodetailList().remove(position);
                setResult(RESULT_OK);

                finish();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_open);

        // Built before init, because init loads the playlist into this instance and attaches it to
        // the view.
        simpleExoPlayer = new SimpleExoPlayer.Builder(this).build();
        init();
        click();
    }

    private void init() {
        playerView = findViewById(R.id.video_player);
        next = findViewById(R.id.exo_next);
        pause_imageview = findViewById(R.id.exo_pause);
        play_imageview = findViewById(R.id.exo_play);
        previous = findViewById(R.id.exo_prev);
        relativeLayout1 = findViewById(R.id.rLoutVideoViewTopAction);
        back_imageview = findViewById(R.id.imgBack);
        tv_Edit = findViewById(R.id.tv_Edit);
        ll_delete = findViewById(R.id.ll_Delete);
       title_name=findViewById(R.id.txtVideoTitle);
       video_time=findViewById(R.id.exo_duration);

ll_share=findViewById(R.id.ll_Share);
        // The caller must supply both the list and a valid index into it, because the title is
        // read from it on the next lines with no guard.
        videodetail = getIntent().getParcelableArrayListExtra("videodetail");
        position = getIntent().getIntExtra("videoPosition",-1);
        videoerecord = getIntent().getStringExtra("videoact");
        title_name.setText(videodetail.get(position).getVideoname());

        if (videoerecord!=null) {
            next.setVisibility(View.GONE);
            previous.setVisibility(View.GONE);
            // The controller shows both buttons again on each update unless told not to.
            playerView.setShowNextButton(false);
            playerView.setShowPreviousButton(false);
        }else{
            next.setVisibility(View.VISIBLE);
            previous.setVisibility(View.VISIBLE);
        }

        // With REPEAT_MODE_ALL the playlist wraps around. Next on the last video goes to the
        // first, and playback continues past the end.
        simpleExoPlayer.clearMediaItems();
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        // Builds one progressive source per list entry, in list order. An entry whose source
        // throws is skipped after its stack trace is printed, so it is left out of the playlist.
        ArrayList<MediaSource> mediaSources = new ArrayList<>();
        for (int i = 0; i < videodetail.size(); i++) {
            try {
                // The stored path is wrapped in a File, turned into a URI by UriHelper, and loaded
                // through a DefaultDataSourceFactory bound to this context.
                MediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this)).createMediaSource(MediaItem.fromUri(UriHelper.getInstance().toUriWithNPlus(new File(videodetail.get(i).getVideopath())).toString()));
                            mediaSources.add(source);

                    } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
                simpleExoPlayer.addMediaSources(mediaSources);





        // Seeks before prepare, so loading begins at the chosen item rather than the first one.
        // For example, position 2 starts the third source at 0 ms.
        simpleExoPlayer.seekTo(position, 0L);
        simpleExoPlayer.prepare();


        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { {
                // windowIndex is used as an index into videodetail, so the title, and the video
                // that share, delete and edit act on, follow the playlist only while both keep the
                // same order and length.
                position = newPosition.windowIndex;
                // The title changes only when Constant.fileexit accepts the new item's path;
                // otherwise the previous name stays on screen, although position has already
                // moved.
                if (Constant.fileexit( videodetail.get(newPosition.windowIndex).getVideopath(), video_open_activity.this,false)) {
                    title_name.setText(videodetail.get(newPosition.windowIndex).getVideoname());
                }
            }

            }
        });

            // Playback starts by itself as soon as preparation finishes, with no tap needed.
            simpleExoPlayer.setPlayWhenReady(true);

            playerView.setPlayer(simpleExoPlayer);

            // Keeps the display awake while this player view is shown.
            playerView.setKeepScreenOn(true);

            // The controller's own play and pause views are routed to onClick, so the activity
            // calls play and pause on the player itself.
            pause_imageview.setOnClickListener(this);
            play_imageview.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id. Any id other than the pause or play view is ignored.
     */
    @Override
    public void onClick(View id) {


        if (id.getId() == R.id.exo_pause) {
            simpleExoPlayer.pause();

        } else  if (id.getId() == R.id.exo_play) {
            simpleExoPlayer.play();

        }

    }


    /**
     * Wires the edit, delete, back and share actions. Each reads the current position at the
     * moment it is tapped.
     */
    private void click() {
        tv_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses first so the video does not keep playing behind the editor. The editor
                // receives the whole list, the current index and the "ativity" value 2.
                pausePlayer();
                Intent intent = new Intent(video_open_activity.this, video_edit.class);

                intent.putParcelableArrayListExtra("videodetail", (ArrayList<? extends Parcelable>) videodetail);
                intent.putExtra("editposition", position);
                intent.putExtra("ativity",2);

                startActivity(intent);

            }
        });

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses rather than stops, so the video still plays if the delete is declined.
                pausePlayer();

                // From Android 11, files the app does not own under scoped storage must be removed
                // through a MediaStore delete request that the user confirms. Older levels use the
                // app's own dialog and File.delete.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    delete(videodetail.get(position));
                } else {
                    deletin10(videodetail.get(position).getVideopath());
                }
            }
        });


        back_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops before finishing so the audio ends at once rather than when the player is
                // released in onDestroy.
                stopPlayer();
                finish();
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (simpleExoPlayer != null) {
                    if (simpleExoPlayer.isPlaying()) {

                        simpleExoPlayer.pause();
                    }
                }
                try {
                    // Scans the file first so that the MediaStore supplies a content URI that
                    // other apps can open. If the scan yields no URI, nothing is shared and no
                    // message is shown.
                    MediaScannerConnection.scanFile(video_open_activity.this, new String[]{videodetail.get(position).getVideopath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (uri != null) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("video/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.in_app_name));
                                // These flags give the app chosen in the chooser access to the
                                // content URI.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivity(Intent.createChooser(shareIntent, "Choose one..."));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Does nothing when the player has been released or is not playing.
     */
    public void pausePlayer() {
        if (simpleExoPlayer != null) {
            if (simpleExoPlayer.isPlaying()) {
                simpleExoPlayer.pause();
            }
        }
    }
    /**
     * Stops only while playing. A paused player is left as it is, and onDestroy releases it either
     * way.
     */
    public void stopPlayer() {
        if (simpleExoPlayer != null) {
            if (simpleExoPlayer.isPlaying()) {
                simpleExoPlayer.stop();

            }
        }
    }
    /**
     * Dismisses the dialog if it is showing and drops the reference. It does nothing when no
     * dialog is held, so it can be called before building a new one.
     */
    private void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Shows a confirmation naming the file. Cancel only closes the dialog, and Delete removes the
     * file straight from the file system.
     */
    public void deletin10(String path) {
        File file = new File(path);
        hideDialog();

        final View deleteDialog = LayoutInflater.from(video_open_activity.this).inflate(R.layout.delete_dialog, null);
        ((TextView) deleteDialog.findViewById(R.id.txtTitle)).setText(getString(R.string.delete_dialog_title));
        ((TextView) deleteDialog.findViewById(R.id.txtMsg)).setText(getString(R.string.delete_dialog_msg, file.getName()));
        deleteDialog.findViewById(R.id.txtSubMsg).setVisibility(View.GONE);
        TextView cancelTv = deleteDialog.findViewById(R.id.txtCancel);
        cancelTv.setOnClickListener(view -> hideDialog());
        TextView deleteTv = deleteDialog.findViewById(R.id.txtSubmit);
        deleteTv.setOnClickListener( deleteRecord -> {
            hideDialog();
            try {
                // Everything after this runs only if the file was really deleted. On failure the
                // dialog is already closed and the screen stays as it is, with no message.
                if (file.delete()) {
                    GetImagesService.getVideodetailList().remove(position);
                    // Sends the app's refresh broadcast so that receivers registered for this
                    // action can reload their lists.
                    sendBroadcast(new Intent("broadcast_actio").putExtra("notification_typ", "ssvideodatarefresh"));
                    setResult(RESULT_OK);
                    finish();

                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });

        // The dialog cannot be dismissed with back or an outside tap, so only its two buttons
        // close it. The transparent window background lets the layout's own shape show.
        dialog = new AlertDialog.Builder(video_open_activity .this).setView(deleteDialog).setCancelable(false).show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Builds a one-item URI list: a MediaStore video URI on the primary external volume when the
     * model has an id, and otherwise a URI from Utils.getUriFromFile. A non-numeric id makes
     * parseLong throw, and the exception is caught and printed, so no request is launched.
     */
    public void delete(Video_Model videodetail) {
        try {
            removablePath = videodetail.getVideopath();
            ArrayList<Uri> list;
            list = new ArrayList<>();
            if (!Utils.isEmptyVal(videodetail.getVideoid())) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        Long.parseLong(videodetail.getVideoid()));
                if (uri != null) {
                    list.add(uri);
                }
            } else {
                Uri videouri = Utils.getUriFromFile(this, videodetail.getVideopath());
                if (videouri != null) {
                    list.add(videouri);
                }
            }
            PendingIntent pedningIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pedningIntent = MediaStore.createDeleteRequest(getContentResolver(), list);
                IntentSenderRequest senderRequest = new IntentSenderRequest.Builder(pedningIntent).build();
                resultLauncher.launch(senderRequest);

            }
        } catch (Exception
                exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The video pauses while the screen is hidden, and plays on when it comes back if it was
     * playing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the video was playing before pausing it, so that onStart can tell a user
        // pause from a pause caused by hiding the screen.
        playOnStart = simpleExoPlayer != null && simpleExoPlayer.isPlaying();
        pausePlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start playOnStart is false; autoplay then comes from setPlayWhenReady in
        // init.
        if (playOnStart) simpleExoPlayer.play();
    }

    @Override
    protected void onDestroy() {
        // Releases the player's decoders and sets the field to null, so the null checks in
        // pausePlayer and stopPlayer pass over it afterwards.
        super.onDestroy();
        stopPlayer();
        if (simpleExoPlayer != null) {
            simpleExoPlayer.clearMediaItems();
            simpleExoPlayer.release();
        }
        simpleExoPlayer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-checks the current video's file with Constant.fileexit each time the screen returns
        // to the foreground. The return value is not used here.
        Constant.fileexit(videodetail.get(position).getVideopath(), this,false);
    }
}
