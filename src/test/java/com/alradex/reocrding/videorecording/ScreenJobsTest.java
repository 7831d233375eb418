package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alradex.reocrding.videorecording.activity.GuidePermissionActivity;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.PreparingVideoAdLoadingActivity;
import com.alradex.reocrding.videorecording.activity.ReactToVideoActivity;
import com.alradex.reocrding.videorecording.activity.SelectRecordingActivity;
import com.alradex.reocrding.videorecording.activity.ShareRecordingActivity;
import com.alradex.reocrding.videorecording.activity.video_edit;
import com.alradex.reocrding.videorecording.activity.video_open_activity;
import com.alradex.reocrding.videorecording.activity.video_recorder;
import com.alradex.reocrding.videorecording.fragment.Commentary_Fragment;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.service.RecordService;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;
import com.alradex.reocrding.videorecording.utils.Utils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The recording preview, the share screen, the picker and the reaction screen (issue 8, jobs
 * 5-8). FakeMediaStore and ShadowMediaScan stand in for MediaStore and the media scan, which
 * Robolectric lacks; the double tap's clock is followed by instrumenting the utils package.
 */
@Config(shadows = ShadowMediaScan.class, instrumentedPackages = "com.alradex.reocrding.videorecording.utils")
public class ScreenJobsTest extends AppTestBase {

    @Before
    public void installed() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Utils.getRequiredPermissions());
        SharedPreference.set_app_first_time(app, false);
    }

    private Video_Model model(File file) {
        Video_Model model = new Video_Model();
        model.setVideoname(file.getName());
        model.setVideopath(file.getPath());
        model.setLength(file.length());
        return model;
    }

    @Test
    public void stoppedRecordingOpensItsPreviewToPlayEditAndDelete() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.iv_start_recording).performClick();
        Activity transparent = follow();
        ServiceController<RecordService> service = runStartedService(RecordService.class);
        ShadowActivity.IntentForResult prompt = shadowOf(transparent).getNextStartedActivityForResult();
        shadowOf(transparent).receiveResult(prompt.intent, Activity.RESULT_OK, RecordingTest.consent());
        idle(100);
        // Robolectric's recorder writes no file: the test writes the one it was given.
        MediaRecorder recorder = ReflectionHelpers.getField(service.get(), "mediaRecorder");
        File file = new File(shadowOf(recorder).getOutputPath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }

        main.findViewById(R.id.iv_stop_recording).performClick();
        idle(100);
        Intent preparing = nextStarted();
        assertEquals(PreparingVideoAdLoadingActivity.class.getName(), preparing.getComponent().getClassName());
        open(preparing);
        idle(1100);
        Intent previewIntent = nextStarted();
        video_recorder preview = open(previewIntent);
        assertEquals(file.getName(), ((Toolbar) preview.findViewById(R.id.toolBar)).getTitle().toString());

        preview.findViewById(R.id.loutEdit).performClick();
        assertEquals(video_edit.class.getName(), nextStarted().getComponent().getClassName());

        preview.findViewById(R.id.card_video_recorder).performClick();
        Activity player = open(nextStarted());
        assertTrue(player instanceof video_open_activity);
        assertEquals(View.GONE, player.findViewById(R.id.exo_next).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.exo_prev).getVisibility());
        assertTrue(preview.isFinishing());

        video_recorder again = open(previewIntent);
        again.findViewById(R.id.loutDelete).performClick();
        approveMediaRequest(again);
        assertFalse(file.exists());
        assertTrue(again.isFinishing());
    }

    @Test
    public void shareScreenSendsTheFileAndOpensTheEditor() throws Exception {
        File clip = playable("reaction.mp4");
        open(new Intent(app, PreparingVideoAdLoadingActivity.class)
                .putExtra(AppConstants.VIDEO_MODEL_ITEM, model(clip))
                .putExtra("VIDEO_PROCESSING_PAGE_TYPE", AppEnum.VideoProcessingPageType.SHARE_RECORDING));
        idle(1100);
        Activity share = follow();
        assertTrue(share instanceof ShareRecordingActivity);
        Player preview = ((PlayerView) share.findViewById(R.id.playerView)).getPlayer();
        preview.play();
        waitForPlaying(preview);
        controllerOf(share).pause().stop();
        assertFalse(preview.isPlaying());
        controllerOf(share).restart().resume();
        waitForPlaying(preview);

        share.findViewById(R.id.btnShare).performClick();
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        share.findViewById(R.id.imgEdit).performClick();
        Intent edit = nextStarted();
        assertEquals(video_edit.class.getName(), edit.getComponent().getClassName());
        assertEquals(clip.getPath(), ((Video_Model) edit.getParcelableArrayListExtra("videodetail").get(0)).getVideopath());
    }

    private SelectRecordingActivity picker(MainActivity main, int tile) {
        tab(main, R.id.item_Commentary, Commentary_Fragment.class).findViewById(tile).performClick();
        SelectRecordingActivity picker = (SelectRecordingActivity) follow();
        idle(300);
        return picker;
    }

    private RecyclerView list(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.rvVideosList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void pickerListsVideosAndOpensTheCommentaryScreenWithTheGuideOnce() throws Exception {
        File mine = recording("mine.mp4");
        File camera = fileIn(new File(app.getExternalFilesDir(null), "DCIM/Camera").getPath(), "camera.mp4");
        FakeMediaStore.current.add(camera);
        MainActivity main = open(MainActivity.class);
        loadMedia();

        SelectRecordingActivity cameraRoll = picker(main, R.id.cv_camera_roll);
        assertEquals(AppEnum.FileSelectionType.CAMERA_ROLL, cameraRoll.getIntent().getSerializableExtra(AppConstants.FILE_SELECTION_TYPE));
        assertEquals(1, list(cameraRoll).getAdapter().getItemCount());

        SelectRecordingActivity picker = picker(main, R.id.cv_my_recordeing);
        RecyclerView videos = list(picker);
        assertEquals(1, videos.getAdapter().getItemCount());
        picker.findViewById(R.id.tv_Next).performClick();
        assertEquals(app.getString(R.string.msg_at_least_one_file), ShadowToast.getTextOfLatestToast());
        videos.getChildAt(0).findViewById(R.id.loutMain).performClick();
        picker.findViewById(R.id.tv_Next).performClick();
        Intent react = nextStarted();
        assertEquals(ReactToVideoActivity.class.getName(), react.getComponent().getClassName());
        assertEquals(AppEnum.RecordingType.COMMENTARY, react.getSerializableExtra(AppConstants.RECORDING_TYPE));
        assertEquals(mine.getPath(), react.getStringExtra(AppConstants.VIDEO_URL));
        idle(1300);
        assertEquals(GuidePermissionActivity.class.getName(), nextStarted().getComponent().getClassName());

        SelectRecordingActivity second = picker(main, R.id.cv_my_recordeing);
        list(second).getChildAt(0).findViewById(R.id.loutMain).performClick();
        second.findViewById(R.id.tv_Next).performClick();
        assertEquals(ReactToVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle(1300);
        assertNull(nextStarted());
    }

    @Test
    public void reactionScreenPlaysWhileRecordingAndStopsOnADoubleTap() throws Exception {
        File clip = playable("clip.mp4");
        Activity react = open(new Intent(app, ReactToVideoActivity.class)
                .putExtra(AppConstants.RECORDING_TYPE, AppEnum.RecordingType.REACT_TO_VIDEO)
                .putExtra(AppConstants.FILE_SELECTION_TYPE, AppEnum.FileSelectionType.MY_RECORDINGS)
                .putExtra(AppConstants.VIDEO_URL, clip.getPath()));
        PlayerView player = react.findViewById(R.id.playerView);
        View start = react.findViewById(R.id.cv_StartRecording);

        start.performClick();
        assertEquals(View.INVISIBLE, start.getVisibility());
        app.sendBroadcast(new Intent("record_status_update").putExtra("record_status_update_started", "permission_canceled"));
        idle(100);
        assertEquals(View.VISIBLE, start.getVisibility());

        app.sendBroadcast(new Intent("record_status_update").putExtra("record_status_update_started", "play"));
        idle(100);
        assertTrue(player.getPlayer().getPlayWhenReady());
        assertFalse(player.getUseController());
        react.onBackPressed();
        assertFalse(react.isFinishing());
        // A consent cancelled while the video plays, then a new start: the video plays again.
        waitForPlaying(player.getPlayer());
        app.sendBroadcast(new Intent("record_status_update").putExtra("record_status_update_started", "permission_canceled"));
        idle(100);
        start.performClick();
        app.sendBroadcast(new Intent("record_status_update").putExtra("record_status_update_started", "play"));
        idle(100);
        waitForPlaying(player.getPlayer());

        File output = recording("reaction.mp4");
        app.sendBroadcast(new Intent("record_status_update").putExtra("record_status_file_created", output.getPath()));
        idle(100);
        View root = react.findViewById(R.id.loutRootView);
        root.performClick();
        idle(100);
        root.performClick();
        Intent share = nextStarted();
        assertEquals(PreparingVideoAdLoadingActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(AppEnum.VideoProcessingPageType.SHARE_RECORDING, share.getSerializableExtra("VIDEO_PROCESSING_PAGE_TYPE"));
        assertEquals(output.getPath(), ((Video_Model) share.getParcelableExtra(AppConstants.VIDEO_MODEL_ITEM)).getVideopath());
        assertTrue(player.getUseController());
        assertTrue(react.isFinishing());
    }
}
