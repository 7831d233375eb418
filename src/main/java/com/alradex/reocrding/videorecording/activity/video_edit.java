/*
 * Lets the user trim or crop one recorded video, preview each result on a looping player, and save
 * the latest result to shared storage. init takes the source path from the list and position
 * extras. Each card sends the current file, which is the last edit if any and otherwise the
 * original, to an outside editor. Both result paths end in openvideoinexoplayer, which sets
 * uri_edited_video, editedVideoPath and hasEdit. Saving copies that file: below API 30 by a stream
 * copy and a media scan, and from API 30 by inserting a MediaStore entry, asking for write
 * consent, then copying in saveOnQ from the consent callback. One player, created lazily, is
 * paused across onStop and onStart and released in onDestroy.
 */
package com.alradex.reocrding.videorecording.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.alradex.reocrding.videorecording.App;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.FileUtilsa;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.UriHelper;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import net.vrgsoft.videcrop.crop.VideoCropActivity;
import net.vrgsoft.videcrop.trim.utils.CompressOption;
import net.vrgsoft.videcrop.trim.utils.TrimVideo;

public class video_edit extends BaseActivity {
    private static final String TAG = "video_edit";
    LinearLayoutCompat trim_card, crop_card;
    PlayerView playerView;
    /**
     * Becomes true once any trim or crop result is loaded; together with uri_edited_video it
     * decides whether back asks for confirmation.
     */
    Boolean hasEdit = false;
    /**
     * MediaStore entry made by copyFileOnAboveQ1; saveOnQ writes the video bytes into it after
     * consent, so it must be set before the consent callback runs.
     */
    Uri outputUri;

    private SimpleExoPlayer simpleExoPlayer_edit;
    /**
     * Whether the preview was playing when onStop ran; onStart resumes playback only in that case.
     */
    private boolean playOnStart;
    private DefaultDataSourceFactory dataSourceFactory_edit;
    private AlertDialog dialog;
    Cursor cursor;

    List<Video_Model> videodetail;
    /**
     * Plain file path of the video picked through the intent extras; it stays the edit source
     * until an edit exists.
     */
    String path;
    /**
     * Latest edit result, parsed from a plain file path (trim or crop output), so getPath and
     * String.valueOf both give that path; later trims and crops start from it, so edits chain.
     */
    Uri uri_edited_video;
    /**
     * String form of uri_edited_video; while it is empty, saving only shows a no-changes message
     * and closes.
     */
    String editedVideoPath;
    /**
     * Set by saveVideoPerform from editedVideoPath; for /a/b/clip.mp4, fileBase is /clip, fileExt
     * is .mp4 and files is clip.mp4.
     */
    File outputDir;
    String filePath;
    String fileBase;
    String fileExt;
    String files;

    /**
     * Target file for the crop editor, named with the current time in milliseconds inside the
     * app's TrimmedVideo external files folder; it is deleted after an API 30+ save or when the
     * user exits without saving.
     */
    String cropOutPutPath;

    /**
     * Launches the MediaStore write-consent request built in copyFileOnAboveQ1.
     */
    ActivityResultLauncher<IntentSenderRequest> resultLauncher;
    /**
     * Launches the trim editor; an OK result loads the trimmed file into the preview.
     */
    ActivityResultLauncher<Intent> startForTrimResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_video_edit);

        // Write-consent callback for the MediaStore row made in copyFileOnAboveQ1. saveOnQ must
        // run before the temp trim files and the crop output are deleted, because it reads from
        // uri_edited_video, which may be one of those files. If the copy fails, they are kept and
        // the screen stays open.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                        (ActivityResult result) -> {
                            Log.i(TAG, "onActivityResult: "  );
                            if (result != null && result.getResultCode() == RESULT_OK) {
                                startService(new Intent(video_edit.this, GetImagesService.class));
                                if (saveOnQ() == null) return;
                                FileUtilsa.deleteTempTrimVideos();
                                if (cropOutPutPath != null) {
                                    File file = new File(cropOutPutPath);
                                    file.delete();
                                }
                                finish();
                            } else {
                                // write request denied or cancelled
                                Log.i(TAG, "onActivityResult: resultLauncher");
                            }
                        });

        startForTrimResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result that is not OK, or has no data, leaves the current preview and edit
                    // state untouched.
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            // TrimVideo hands back a plain path; parsing it keeps
                            // uri_edited_video's path equal to that file path, which the cards and
                            // saveOnQ depend on.
                            uri_edited_video = Uri.parse(TrimVideo.getTrimmedVideoPath(result.getData()));
                            openvideoinexoplayer(uri_edited_video);
                        }
                    }
                });
        // init must run before click, because the click handlers use the views and the path that
        // init sets.
        setUpCustomToolbar();
        init();
        click();
    }

    private void setUpCustomToolbar() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back);
        toolbar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);
        toolbar.setTitle(getResources().getString(R.string.edit_video));
        // Toolbar back goes through onBackPressed, so unsaved edits still get the exit
        // confirmation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The done icon starts the save flow in saveVideoPerform.
        ImageView imgDone = findViewById(R.id.imgDone);
        imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveVideoPerform();
            }
        });

    }

    private void init() {
        Log.i(TAG, "init: ");
        dataSourceFactory_edit = new DefaultDataSourceFactory(video_edit.this);
        playerView = findViewById(R.id.edit_video_player);
        trim_card = findViewById(R.id.trim_card);
        crop_card = findViewById(R.id.crop_card);
        // Callers must pass the videodetail list and a valid editposition; the default of -1 would
        // make get throw.
        videodetail = getIntent().getParcelableArrayListExtra("videodetail");
        int positions = getIntent().getIntExtra("editposition", -1);
        path = videodetail.get(positions).getVideopath();
        // Starts from an idle player that plays as soon as it is ready and loops its single item.
        getSimpleExoPlayer().stop();
        getSimpleExoPlayer().setPlayWhenReady(true);
        getSimpleExoPlayer().setRepeatMode(Player.REPEAT_MODE_ONE);
        ArrayList<MediaSource> mediaSources = new ArrayList<>();
        // path is a plain file path, wrapped as a file Uri for the progressive source.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory_edit).createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(path)).toString()));
        mediaSources.add(mediaSource);
        getSimpleExoPlayer().addMediaSources(mediaSources);
        playerView.setPlayer(getSimpleExoPlayer());
        playerView.setKeepScreenOn(true);
        // Seeks to the start of the first item before prepare, so playback begins at zero.
        getSimpleExoPlayer().seekTo(0, 0);
        getSimpleExoPlayer().prepare();

        getSimpleExoPlayer().addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
            }
        });
    }

    private void click() {
        trim_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: TRIM_VIDEO >>> " + uri_edited_video + " PATH >>> " + path);
                // Pausing first keeps the preview from playing on behind the editor.
                pausePlayer();
                // An existing edit is trimmed in place of the original, so crop then trim works on
                // the cropped file; the editor opens only when Constant.fileexit returns true.
                if (uri_edited_video != null) {
                    if (Constant.fileexit(uri_edited_video.getPath(), video_edit.this, true))
                        trim_video(uri_edited_video.getPath());
                } else if (Constant.fileexit(path, video_edit.this, true))
                    trim_video(path);
            }
        });

        crop_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausePlayer();
                // Both folders are created on demand before the crop output path is built.
                File f = new File(App.TEMP_CROP_VIDEO_PATH);
                if (!f.exists()) f.mkdirs();

                File file = new File(getExternalFilesDir("TrimmedVideo").getPath());
                if (!file.exists()) {
                    file.mkdirs();
                }

                // The path is set before the file check, so it holds a value even when no crop
                // starts.
                cropOutPutPath = file + File.separator + "Screen_Recording_Edited_Video_" + System.currentTimeMillis() + ".mp4";

                // Same source choice as for trim: the last edit if any, else the original.
                if (uri_edited_video != null) {
                    if (Constant.fileexit(uri_edited_video.getPath(), video_edit.this, true))
                        cropvideo(uri_edited_video.getPath());
                } else if (Constant.fileexit(path, video_edit.this, true)) {
                    cropvideo(path);
                }
            }
        });
    }

    private void saveVideoPerform() {
        pausePlayer();
        Log.i(TAG, "onClick: save_video");
        // An empty editedVideoPath means no edit is loaded, so the screen just closes with a
        // notice.
        if (!Utils.isEmptyVal(editedVideoPath)) {
            outputDir = new File(Utils.STR_OUTPUT_VIDEO_PATH);
            filePath = editedVideoPath;
            // The path must have a '.' after its last '/', or substring throws; the leading slash
            // kept here is dropped by substring(1) below.
            fileBase = filePath.substring(filePath.lastIndexOf("/"), filePath.lastIndexOf("."));
            fileExt = filePath.substring(filePath.lastIndexOf("."));
            files = fileBase.substring(1) + fileExt;
            // Below API 30 the file is copied straight into the output folder; from API 30 a
            // MediaStore entry with write consent is used, and the copy happens later in saveOnQ.
            if (Build.VERSION.SDK_INT < 30) {
                saveVideo(editedVideoPath, video_edit.this);
            } else {
                if (path.startsWith("content")) {
                    copyFileOnAboveQ1(path, Uri.parse(path), files, outputDir, video_edit.this);
                } else {
                    copyFileOnAboveQ1("file://" + path, Uri.parse(path), files, outputDir, video_edit.this);
                }
            }
        } else {
            Toast.makeText(video_edit.this, getResources().getString(R.string.msg_no_changes_done), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Looks up MediaStore video rows whose DATA column contains the given path through a LIKE
     * match with wildcards on both sides, and turns each row's DURATION into a duration string;
     * the last row's value stays in time, and the method returns null in every case.
     */
    private String gettimefromuri(Uri trim_video) {
        Log.i(TAG, "GET_TIME >>> TRIM_VIDEO >>> " + trim_video);
        String name, time = null;
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION
        };
        String selection = MediaStore.Video.Media.DATA + " like ? ";
        String[] selectionArgs = {"%/" + trim_video.getPath() + "%"};
        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);

        int count = cursor.getCount();
        // Rows are visited in cursor order, and each pass overwrites name and time.
        for (int i = 0; i < count; i++) {
            cursor.moveToPosition(i);

            name = cursor.getString(
                    cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            Log.d(TAG, name);

            int time_duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            time = Constant.getDurationString(time_duration);
        }
        cursor.close();
        return null;
    }

    /**
     * Dismisses the dialog only if it is showing, then drops the reference so that a later call,
     * or a new prompt from onBackPressed, starts clean.
     */
    private void hideDialog() {
        Log.i(TAG, "hideDialog: ");
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Loads an edit result into the preview and records it as the file to save. Setting hasEdit
     * turns on the exit confirmation in onBackPressed.
     */
    private void openvideoinexoplayer(Uri trim_video) {

        editedVideoPath = String.valueOf(trim_video);

        // Clearing the old item first keeps the playlist at one item, the edit result, so
        // repeat-one loops it.
        getSimpleExoPlayer().clearMediaItems();
        simpleExoPlayer_edit.stop();
        simpleExoPlayer_edit.setPlayWhenReady(true);
        simpleExoPlayer_edit.setRepeatMode(Player.REPEAT_MODE_ONE);

        ArrayList<MediaSource> mediaSources = new ArrayList<>();
        // editedVideoPath is a plain path here, so it is wrapped back into a file Uri.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory_edit).createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(editedVideoPath))));
        mediaSources.add(mediaSource);
        getSimpleExoPlayer().addMediaSources(mediaSources);
        playerView.setPlayer(getSimpleExoPlayer());
        playerView.setKeepScreenOn(true);
        getSimpleExoPlayer().seekTo(0, 0);
        getSimpleExoPlayer().prepare();

        getSimpleExoPlayer().addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
            }
        });
        gettimefromuri(trim_video);
        hasEdit = true;
    }

    /**
     * Creates the player on first use and reuses it afterwards, so init, openvideoinexoplayer and
     * the lifecycle methods share one instance.
     */
    private SimpleExoPlayer getSimpleExoPlayer() {
        if (simpleExoPlayer_edit == null) {
            simpleExoPlayer_edit = new SimpleExoPlayer.Builder(this).build();
        }
        return simpleExoPlayer_edit;
    }

    /**
     * Pause keeps the loaded item and position, so play resumes where it stopped; with no player,
     * or one not playing, nothing happens.
     */
    private void pausePlayer() {
        if (simpleExoPlayer_edit != null && simpleExoPlayer_edit.isPlaying()) {
            simpleExoPlayer_edit.pause();
        }
    }

    /**
     * Unlike pause, stop leaves the player idle, so it would need prepare before playing again; it
     * runs only when leaving the screen without a prompt.
     */
    private void stopPlayer() {
        if (simpleExoPlayer_edit != null && simpleExoPlayer_edit.isPlaying()) {
            simpleExoPlayer_edit.stop();
        }
    }


    /**
     * Pre-API-30 save: copies the file in 1 KiB chunks into STR_OUTPUT_VIDEO_PATH under the same
     * file name, then scans it. If the source cannot be opened, videoName is "" and the scan
     * targets the folder path. If the copy fails, nothing is scanned and the screen stays open.
     */
    private void saveVideo(String fileName, Context context) {
        Log.i(TAG, "saveVideo: ");
        String outputPath = Utils.STR_OUTPUT_VIDEO_PATH;
        File file = new File(outputPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        int len1 = 0;
        byte[] buf = new byte[1024];
        FileInputStream sourceStream = null;
        String videoName;
        try {
            sourceStream = new FileInputStream(fileName);
            String[] videos = fileName.split("/");
            // The file name is the last '/' segment, so /a/b/clip.mp4 gives clip.mp4, saved under
            // the same name in the output folder.
            videoName = videos[videos.length - 1];
        } catch (IOException e) {
            e.printStackTrace();
            MediaScannerConnection.scanFile(context, new String[]{
                            new File(outputPath + "/").getPath()}, new String[]{
                            "video/mp4"},
                    null);
            videoName = "";
            sourceStream = null;
        }

        if (sourceStream != null) {
            try {
                FileOutputStream destinationStream = new FileOutputStream(outputPath + "/" + videoName);
                // read returns -1 at end of file; each pass writes only the len1 bytes actually
                // read, so the last partial chunk is not padded.
                while ((len1 = sourceStream.read(buf)) != -1) {
                    destinationStream.write(buf, 0, len1);
                }

                destinationStream.flush();
                destinationStream.close();
                sourceStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }

        // The screen closes from the scan's completion callback, not right after the copy.
        MediaScannerConnection.scanFile(context, new String[]{
                        new File(outputPath + "/" + videoName).getPath()}, new String[]{
                        "video/mp4"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {
                        finish();
                    }
                });


    }

    /**
     * Creates an empty MediaStore video entry and asks the user for write access to it; the copy
     * runs later in saveOnQ from resultLauncher's callback. The entry's folder comes from the last
     * segment of destinationPath and its display name from the current time, and the method
     * returns null.
     */
    public String copyFileOnAboveQ1(String fileName, Uri sourceFilePath, String name, File destinationPath, Activity context) {
        Log.i(TAG, "copyFileOnAboveQ1: ");
        ContentResolver resolver = context.getContentResolver();
        String destinationName = destinationPath.getName();
        // For example, a destinationPath ending in a folder named Out puts the entry in
        // Movies/<in_app_name>/Out.
        String relativePath = Environment.DIRECTORY_MOVIES + File.separator + getResources().getString(R.string.in_app_name) + File.separator + destinationName;
        ContentValues contentValues = new ContentValues();
        // The display name has no extension; the MIME type marks the entry as MP4.
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, "Screen_Recording_Edited_Video_" + System.currentTimeMillis());
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);


        Uri fileUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

        // save the public URI first, then ask the user for write access to it
        IntentSender intentSender = null;
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(fileUri);
        outputUri = fileUri;
        // saveVideoPerform calls this only from API 30 up, which is Build.VERSION_CODES.R, so on
        // that path the sender is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intentSender = MediaStore.createWriteRequest(getContentResolver(), uris).getIntentSender();
        }

        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
        // The outcome arrives in the callback registered in onCreate.
        resultLauncher.launch(request);

        return null;
    }

    /**
     * Copies the edited file into outputUri through file channels and returns the new entry's real
     * path from FileUtilsa, or null when opening or copying throws; on null the consent callback
     * skips the cleanup and keeps the screen open.
     */
    public String saveOnQ() {
        Log.i(TAG, "saveOnQ: ");
        try {
            ContentResolver contentResolver = getContentResolver();
            // outputUri must already be set by copyFileOnAboveQ1, and the user must have granted
            // write access to it.
            FileOutputStream fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(outputUri);

            // The string form of uri_edited_video is a plain path, so it becomes a File again and
            // is exposed through the FileProvider whose authority is the package name plus
            // .provider, which must match the provider the app declares.
            Uri videoUri = FileProvider.getUriForFile(video_edit.this, getPackageName() + ".provider", new File(String.valueOf(uri_edited_video)));
            ParcelFileDescriptor parcelVideoFile = contentResolver.openFileDescriptor(videoUri, "rw");

            FileDescriptor videoFD = parcelVideoFile.getFileDescriptor();

            FileInputStream fileInputStream = new FileInputStream(videoFD);

            FileChannel src = fileInputStream.getChannel();
            FileChannel dest = fileOutputStream.getChannel();
            // Copies from offset 0 for the full size of the source into the output channel.
            src.transferTo(0, src.size(), dest);
            fileInputStream.close();
            fileOutputStream.close();
            parcelVideoFile.close();



            return FileUtilsa.getRealPath(video_edit.this, outputUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void trim_video(String trim_video_path) {
        Log.i(TAG, "TRIM_VIDEO >>> " + trim_video_path);
        // UriHelper converts the file to a Uri, and its string form is what the trim editor
        // receives.
        Uri trim_video_uri = UriHelper.getInstance().toUri(new File(String.valueOf(trim_video_path)));

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(trim_video_path);

        String str_bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        String str_width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String str_height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Missing metadata falls back to the Constant defaults; a reported bitrate gets a k
        // suffix, so 8000000 becomes 8000000k.
        if (str_bitrate == null || str_bitrate.trim().isEmpty())
            str_bitrate = Constant.DEFAULT_VIDEO_BITRATE;
        else
            str_bitrate = str_bitrate + "k";

        if (str_width == null || str_width.trim().isEmpty()) {
            str_width = Constant.DEFAULT_VIDEO_WIDTH;
        }

        if (str_height == null || str_height.trim().isEmpty()) {
            str_height = Constant.DEFAULT_VIDEO_HEIGHT;
        }

        // Reads the frame rate of each video track that declares one; an IOException is logged,
        // and the extractor is released either way.
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(String.valueOf(trim_video_path));

            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);

                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        int frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }
        // The trim editor's result returns through startForTrimResult.
        TrimVideo.activity(trim_video_uri.toString())
                .setCompressOption(new CompressOption()) //empty constructor for default compress option
                .start(video_edit.this, startForTrimResult);
    }

    /**
     * Reads the source's size and rotation and opens the crop editor with request code 200,
     * writing to cropOutPutPath, which the crop card sets just before this call.
     */
    private void cropvideo(String trim_video_uri) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(trim_video_uri);

        String str_width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String str_height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String str_orientation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The rotation string must parse as an integer; a negative value is replaced by
        // Constant.DEFAULT_VIDEO_ROTATION.
        int orientation = Integer.parseInt(str_orientation);
        if (orientation < 0) orientation = Constant.DEFAULT_VIDEO_ROTATION;

        if (str_width == null || str_width.trim().isEmpty()) {
            str_width = Constant.DEFAULT_VIDEO_WIDTH;
        }

        if (str_height == null || str_height.trim().isEmpty()) {
            str_height = Constant.DEFAULT_VIDEO_HEIGHT;
        }

        startActivityForResult(VideoCropActivity.createIntent(video_edit.this, trim_video_uri, cropOutPutPath, str_width, str_height, orientation), 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 matches the crop request in cropvideo; other request codes reach only the
        // superclass.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                try {
                    // Without an output path there is nothing to load, so the preview stays as it
                    // was.
                    if (Utils.isEmptyVal(cropOutPutPath)) return;

                    uri_edited_video = Uri.parse(cropOutPutPath);
                    openvideoinexoplayer(uri_edited_video);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The prompt appears only after an edit has been loaded; otherwise playback stops and the
        // screen closes at once.
        if (hasEdit && uri_edited_video != null) {
            pausePlayer();
            // Any earlier dialog is dismissed first, so only one prompt shows at a time.
            hideDialog();
            LayoutInflater inflater = LayoutInflater.from(this);
            // Reuses the delete dialog layout with a new title and both message views hidden.
            View dialogView = inflater.inflate(R.layout.delete_dialog, null);

            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
            TextView txtSubmit = dialogView.findViewById(R.id.txtSubmit);

            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.exit_without_save);

            TextView txtMsg = dialogView.findViewById(R.id.txtMsg);
            txtMsg.setVisibility(View.GONE);

            View txtSubMsg = dialogView.findViewById(R.id.txtSubMsg);
            txtSubMsg.setVisibility(View.GONE);

            txtCancel.setText(getResources().getString(R.string.cancel));
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDialog();
                }
            });

            txtSubmit.setText(getResources().getString(R.string.exit));
            txtSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDialog();
                    // Exiting removes only the crop output file; trim outputs are not deleted
                    // here.
                    if (cropOutPutPath != null) {
                        File delete_crop_temp_file = new File(cropOutPutPath);
                        delete_crop_temp_file.delete();
                    }
                    finish();
                }
            });

            // Not cancelable, so the prompt closes only through its two buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false);

            dialog = builder.show();
            Window window = dialog.getWindow();
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        } else {
            stopPlayer();
            finish();
        }
    }

    /**
     * The preview pauses while the screen is hidden, and plays on when it comes back if it was
     * playing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Read before pausing, since pausing would make isPlaying return false.
        playOnStart = simpleExoPlayer_edit != null && simpleExoPlayer_edit.isPlaying();
        pausePlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // playOnStart is true only if the player existed at onStop, so the field is non-null here.
        if (playOnStart) simpleExoPlayer_edit.play();
    }

    @Override
    public void onDestroy() {
        // Stops, empties and releases the player, then clears the field so that nothing reuses a
        // released instance; any exception is logged so super.onDestroy still runs.
        try {
            if (simpleExoPlayer_edit != null) {
                simpleExoPlayer_edit.stop();
                simpleExoPlayer_edit.clearMediaItems();
                simpleExoPlayer_edit.release();
            }
            simpleExoPlayer_edit = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
