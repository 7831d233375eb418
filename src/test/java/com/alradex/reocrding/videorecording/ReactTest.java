/*
 * Tests reacting to a recording or a YouTube link: the picker reached from the recent and
 * commentary tiles, the link checks and extraction, and the reaction screen's camera bubble.
 * Before each test, a local HttpServer on a free port answers /watch with a page holding
 * ytInitialPlayerResponse, and a system property points YouTubeExtractor at it. After each test,
 * the property is cleared and the server stopped. The stream formats served depend on the video
 * id, so each link in the tests picks its case. pick opens MainActivity's recent tab and follows a
 * tile into SelectRecordingActivity, and search types a link and presses search.
 */
package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.YoutubeExtracter.VideoMeta;
import com.YoutubeExtracter.YouTubeExtractor;
import com.YoutubeExtracter.YtFile;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.ReactToVideoActivity;
import com.alradex.reocrding.videorecording.activity.SelectRecordingActivity;
import com.alradex.reocrding.videorecording.fragment.Commentary_Fragment;
import com.alradex.reocrding.videorecording.fragment.Recent_Fragment;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;
import com.alradex.reocrding.videorecording.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Reacting to a YouTube link or a recording, with the camera bubble (issue 5). The YouTube site
 * is a small server on 127.0.0.1 that serves watch pages made here.
 */
public class ReactTest extends AppTestBase {
    /**
     * Serves one test's watch pages; it is created in startSite and stopped in stopSite.
     */
    private HttpServer site;

    /**
     * Builds one stream entry as JSON, leaving out height when it is 0 and adding audioQuality
     * only when audio is true; format(140, 0, true) gives itag 140, a url ending 140.mp4 and an
     * audio quality but no height.
     */
    private static String format(int itag, int height, boolean audio) {
        return "{\"itag\":" + itag + ",\"url\":\"https://media.test/" + itag + ".mp4\""
                + (height > 0 ? ",\"height\":" + height : "")
                + (audio ? ",\"audioQuality\":\"AUDIO_QUALITY_MEDIUM\"" : "") + "}";
    }

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later from getAddress.
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/watch", exchange -> {
            // The id is the query with v= removed, so v=withVideo1 gives withVideo1.
            String id = exchange.getRequestURI().getQuery().replace("v=", "");
            // withVideo1 gets three muxed formats with sound: itags 22, 17 and 18 at 720, 144 and
            // 360 high. It also gets adaptive 137 at 1080 without sound and 140 with sound and no
            // height. Every other id gets only the silent 1080 stream.
            String formats = id.equals("withVideo1")
                    ? "\"formats\":[" + format(22, 720, true) + "," + format(17, 144, true) + "," + format(18, 360, true) + "],"
                    + "\"adaptiveFormats\":[" + format(137, 1080, false) + "," + format(140, 0, true) + "]"
                    : "\"adaptiveFormats\":[" + format(137, 1080, false) + "]";
            // missing1 gets an empty body with status 404, which the extractor test relies on.
            byte[] page = id.equals("missing1")
                    ? new byte[0]
                    : ("<html><script>var ytInitialPlayerResponse = {\"videoDetails\":{\"title\":\"A\"},\"streamingData\":{"
                    + formats + "}};var other = 1;</script></html>").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, as for missing1.
            exchange.sendResponseHeaders(id.equals("missing1") ? 404 : 200, page.length == 0 ? -1 : page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        site.start();
        System.setProperty(YouTubeExtractor.BASE_URL_PROPERTY, "http://127.0.0.1:" + site.getAddress().getPort());
        shadowOf(app).grantPermissions(Utils.getRequiredPermissions());
        SharedPreference.set_app_first_time(app, false);
    }

    @After
    public void stopSite() {
        // Clearing the property keeps later tests from pointing the extractor at this stopped
        // server.
        System.clearProperty(YouTubeExtractor.BASE_URL_PROPERTY);
        site.stop(0);
    }

    private SelectRecordingActivity pick(int tile) {
        MainActivity main = open(MainActivity.class);
        loadMedia();
        tab(main, R.id.item_recent, Recent_Fragment.class).findViewById(tile).performClick();
        return (SelectRecordingActivity) follow();
    }

    private void search(SelectRecordingActivity select, String link) {
        ((EditText) select.findViewById(R.id.edtYoutubeURL)).setText(link);
        select.findViewById(R.id.btnSearchVideo).performClick();
    }

    @Test
    public void youtubeLinkOpensTheFirstFormatWithSoundAtLeast360High() {
        SelectRecordingActivity select = pick(R.id.cv_youtube_video);
        assertEquals(AppEnum.FileSelectionType.REACT_TO_YOUTUBE, select.getIntent().getSerializableExtra(AppConstants.FILE_SELECTION_TYPE));
        // Both failures come as toasts: first an empty field, then a link on a host other than
        // YouTube, even though withVideo1 is fully served.
        search(select, "");
        assertEquals(app.getString(R.string.enter_youtube_url), ShadowToast.getTextOfLatestToast());
        search(select, "https://example.com/watch?v=withVideo1");
        assertEquals(app.getString(R.string.enter_valid_youtube_url), ShadowToast.getTextOfLatestToast());

        // noSound1 is served only a 1080 stream without sound, so nothing qualifies: the no-URL
        // toast appears and nothing is started.
        search(select, "https://www.youtube.com/watch?v=noSound1");
        waitFor(() -> app.getString(R.string.msg_no_video_url_found).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());

        // The short youtu.be form is accepted; of the served formats, the URL chosen is itag 18's,
        // the 360-high one with sound.
        search(select, "https://youtu.be/withVideo1");
        // The picker finishes after the extraction result comes back, so the started intent is
        // checked only then.
        waitFor(select::isFinishing);
        Intent react = nextStarted();
        assertEquals(ReactToVideoActivity.class.getName(), react.getComponent().getClassName());
        assertEquals("https://media.test/18.mp4", react.getStringExtra(AppConstants.VIDEO_URL));
    }

    @Test
    public void everyTileOpensThePickerWithItsSelectionType() {
        MainActivity main = open(MainActivity.class);
        loadMedia();
        // tiles[i] pairs with types[i], and every recent-tab tile must also set REACT_TO_VIDEO as
        // the recording type.
        int[] tiles = {R.id.cv_my_recordeing, R.id.cv_camera_roll, R.id.cv_youtube_video};
        AppEnum.FileSelectionType[] types = {AppEnum.FileSelectionType.MY_RECORDINGS, AppEnum.FileSelectionType.CAMERA_ROLL, AppEnum.FileSelectionType.REACT_TO_YOUTUBE};
        for (int i = 0; i < tiles.length; i++) {
            tab(main, R.id.item_recent, Recent_Fragment.class).findViewById(tiles[i]).performClick();
            Intent picker = nextStarted();
            assertEquals(SelectRecordingActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(types[i], picker.getSerializableExtra(AppConstants.FILE_SELECTION_TYPE));
            assertEquals(AppEnum.RecordingType.REACT_TO_VIDEO, picker.getSerializableExtra(AppConstants.RECORDING_TYPE));
        }
        View commentary = tab(main, R.id.item_Commentary, Commentary_Fragment.class);
        // The commentary tab offers only the first two tiles, with COMMENTARY as the recording
        // type; it has no YouTube tile.
        for (int i = 0; i < 2; i++) {
            commentary.findViewById(tiles[i]).performClick();
            Intent picker = nextStarted();
            assertEquals(types[i], picker.getSerializableExtra(AppConstants.FILE_SELECTION_TYPE));
            assertEquals(AppEnum.RecordingType.COMMENTARY, picker.getSerializableExtra(AppConstants.RECORDING_TYPE));
        }
        assertNull(commentary.findViewById(R.id.cv_youtube_video));
    }

    @Test
    public void extractorGivesNullWhenThePageIsMissing() {
        // A one-element array lets the anonymous class store the result; the marker string tells a
        // callback not yet run apart from a null result.
        Object[] result = {"not called"};
        new YouTubeExtractor(app) {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
                result[0] = ytFiles;
            }
        }.extract("https://youtu.be/missing1", true, true);
        waitFor(() -> !"not called".equals(result[0]));
        // A missing page gives the callback null rather than an empty array.
        assertNull(result[0]);
    }

    @Test
    public void recordingOpensTheReactionScreenWithTheCameraBubble() throws Exception {
        File clip = recording("clip.mp4");
        SelectRecordingActivity select = pick(R.id.cv_my_recordeing);
        idle(300);
        RecyclerView list = select.findViewById(R.id.rvVideosList);
        // measure(0, 0) passes UNSPECIFIED specs; together with the layout pass, it creates the
        // row views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Choosing a row and then Next starts the reaction screen with the clip's path as
        // VIDEO_URL.
        list.getChildAt(0).findViewById(R.id.loutMain).performClick();
        select.findViewById(R.id.tv_Next).performClick();
        Intent react = nextStarted();
        assertEquals(AppEnum.RecordingType.REACT_TO_VIDEO, react.getSerializableExtra(AppConstants.RECORDING_TYPE));
        assertEquals(clip.getPath(), react.getStringExtra(AppConstants.VIDEO_URL));

        Activity reaction = open(react);
        View bubble = reaction.findViewById(R.id.cardPreviewView);
        float density = reaction.getResources().getDisplayMetrics().density;
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertNotNull(reaction.findViewById(R.id.previewCameraView));
        // The bubble starts at 120 by 180 dp converted to pixels, which is 240 by 360 at density
        // 2; each tap on imgPreviewSize swaps the height between 180 and 120 dp.
        assertEquals((int) (120 * density), bubble.getLayoutParams().width);
        assertEquals((int) (180 * density), bubble.getLayoutParams().height);
        reaction.findViewById(R.id.imgPreviewSize).performClick();
        assertEquals((int) (120 * density), bubble.getLayoutParams().height);
        reaction.findViewById(R.id.imgPreviewSize).performClick();
        assertEquals((int) (180 * density), bubble.getLayoutParams().height);
    }
}
