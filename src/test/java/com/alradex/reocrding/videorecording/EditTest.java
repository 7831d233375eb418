/*
 * Before each test, registers FakeMediaStore and gives clip.mp4 a ten-second 720x1280 metadata set
 * and one AVC track. Both are given under the file's path and under its file URI, so the clip is
 * found whichever form the code reads it by. The editor is reached the way a user reaches it:
 * video_recorder's Edit button starts video_edit, and follow opens it. A trim or crop screen is
 * opened from the intent the editor started for result, and its answer goes back through
 * receiveResult. The last test calls TrimVideo.trim directly with a timed extractor shadow.
 */
package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alradex.reocrding.videorecording.activity.video_edit;
import com.alradex.reocrding.videorecording.activity.video_recorder;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.utils.Utils;
import com.google.android.exoplayer2.ui.PlayerView;

import net.vrgsoft.videcrop.trim.utils.TrimVideo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Trim, crop and save in video_edit (issue 6). Robolectric has no real decoder and no MediaStore
 * provider: the clip's metadata and samples are given through Robolectric's shadow API, and
 * FakeMediaStore is registered with Robolectric.setupContentProvider.
 */
public class EditTest extends AppTestBase {
    /**
     * Eight one-byte samples whose values show which ones a trim keeps: the range 2,000,000 to
     * 5,000,000 must write exactly 2, 3, 4 and 5.
     */
    private static final byte[] SAMPLES = {1, 2, 3, 4, 5, 6, 7, 8};
    private FakeMediaStore media;
    private File clip;

    @Before
    public void aRecording() throws Exception {
        // Registering under MediaStore.AUTHORITY sends resolver calls for MediaStore URIs to this
        // provider; its onCreate also makes it FakeMediaStore.current.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        clip = recording("clip.mp4");
        // The shadows look sources up by the exact source, so both forms are registered.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(clip.getPath()), DataSource.toDataSource(app, Uri.fromFile(clip))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
            ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280), SAMPLES);
        }
    }

    /**
     * video_recorder, as PreparingVideoAdLoadingActivity opens it on the first of two recordings,
     * then Edit, which previews that one.
     */
    private video_edit openEditor() throws Exception {
        // Two recordings make the list that video_recorder pages through, and position 0 picks
        // clip.
        ArrayList<Video_Model> list = new ArrayList<>();
        for (File file : new File[]{clip, recording("other.mp4")}) {
            Video_Model model = new Video_Model();
            model.setVideoname(file.getName());
            model.setVideopath(file.getPath());
            list.add(model);
        }
        Activity recorder = open(new Intent(app, video_recorder.class).putParcelableArrayListExtra("videodetail", list).putExtra("videopos", 0));
        recorder.findViewById(R.id.loutEdit).performClick();
        // follow opens whatever the Edit click started, and fails if nothing was started.
        video_edit edit = (video_edit) follow();
        assertEquals(clip.getPath(), previewed(edit));
        return edit;
    }

    /**
     * The file the editor's player has loaded, which shows which clip is being previewed.
     */
    private String previewed(video_edit edit) {
        PlayerView player = edit.findViewById(R.id.edit_video_player);
        return player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath();
    }

    /**
     * Press at fromX, move to toX, release there, all at mid height and 10 ms apart.
     */
    private void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void trimReturnsToTheEditorWithTheTrimmedFile() throws Exception {
        video_edit edit = openEditor();
        edit.findViewById(R.id.trim_card).performClick();
        // Opening the recorded intent gives the trim screen the same extras the editor sent.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        Activity trim = open(request.intent);

        View range = trim.findViewById(R.id.range_seek_bar);
        // Pulls the right thumb from the end to the middle. The start must stay at 00:00, and the
        // end must read under ten seconds, as the "00:0" prefix shows.
        drag(range, range.getWidth(), range.getWidth() / 2f);
        assertEquals("00:00", ((TextView) trim.findViewById(R.id.txt_start_duration)).getText().toString());
        assertTrue(((TextView) trim.findViewById(R.id.txt_end_duration)).getText().toString().startsWith("00:0"));
        trim.findViewById(R.id.iv_Done).performClick();
        // Trimming finishes on another thread, so the main looper is run until the screen
        // finishes.
        waitFor(trim::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(trim).getResultCode());
        String trimmed = TrimVideo.getTrimmedVideoPath(shadowOf(trim).getResultIntent());
        assertTrue(new File(trimmed).exists());

        // Hands the trim's result intent to the editor's handler, which must then preview the
        // trimmed file.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(trim).getResultIntent());
        idle(100);
        assertEquals(trimmed, previewed(edit));
    }

    @Test
    public void cropThenSavePutsTheEditedFileIntoTheRecordings() throws Exception {
        video_edit edit = openEditor();
        edit.findViewById(R.id.crop_card).performClick();
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        Activity crop = open(request.intent);
        // Crop answers OK with no data; the editor must then preview an output with the same bytes
        // as the clip.
        crop.findViewById(R.id.imgDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle(100);
        String output = previewed(edit);
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(new File(output).toPath()));

        // Save asks for MediaStore consent. After OK, exactly one "Screen_Recording_Edited_Video_"
        // file must appear with the clip's bytes, and the preview file must be gone.
        edit.findViewById(R.id.imgDone).performClick();
        ShadowActivity.IntentForResult consent = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(FakeMediaStore.CONSENT, consent.intent.getAction());
        shadowOf(edit).receiveResult(consent.intent, Activity.RESULT_OK, null);
        idle(100);
        assertTrue(edit.isFinishing());
        File[] saved = new File(Utils.STR_OUTPUT_VIDEO_PATH).listFiles((dir, name) -> name.startsWith("Screen_Recording_Edited_Video_"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(saved[0].toPath()));
        assertFalse(new File(output).exists());
    }

    @Test
    @Config(shadows = ShadowTimedExtractor.class)
    public void trimWritesOnlyTheSamplesInItsRange() throws Exception {
        // The output goes under the app's external files folder "TrimmedVideo".
        File out = new File(app.getExternalFilesDir("TrimmedVideo"), "range.mp4");
        int written = TrimVideo.trim(app, Uri.fromFile(clip), out.getPath(), 2_000_000, 5_000_000);
        // trim returns the number of samples it wrote; here that is four.
        assertEquals(4, written);
        assertArrayEquals(new byte[]{2, 3, 4, 5}, Files.readAllBytes(out.toPath()));
    }
}
