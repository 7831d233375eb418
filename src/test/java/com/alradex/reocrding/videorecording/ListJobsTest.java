/*
 * Checks MainActivity's bottom navigation and pager, the recordings tab's video and image lists,
 * the video player's next, share, edit and delete buttons, and the screenshot viewer's paging,
 * share and delete. Each test puts real files in the output folders, then recordingsTab opens
 * MainActivity, loads the media lists and shows the recordings tab before the fragments'
 * RecyclerViews are read. The fake store registered before each test maps row ids to files, so a
 * shared content Uri can be traced back to the file it names. After a delete is approved, the test
 * hands RESULT_OK back to MainActivity through the kept start request and checks that the list
 * shrank.
 */
package com.alradex.reocrding.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.Ssimage_open_activity;
import com.alradex.reocrding.videorecording.activity.video_open_activity;
import com.alradex.reocrding.videorecording.fragment.ImagesFragment;
import com.alradex.reocrding.videorecording.fragment.MyRecordinf_Fragment;
import com.alradex.reocrding.videorecording.fragment.VidoesFragment;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.Utils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

/**
 * The main screen, the recordings tab, the player and the screenshot viewer (issue 8, jobs 1-4).
 * Robolectric has no MediaStore provider and its media scan never answers: FakeMediaStore and
 * ShadowMediaScan stand in for them, and the test gives the user's answer to a delete request.
 */
@Config(shadows = ShadowMediaScan.class)
public class ListJobsTest extends AppTestBase {
    /**
     * Installed fresh for each test; its rows map a row id to a file, which the share checks use
     * to resolve the shared Uri's last path segment.
     */
    private FakeMediaStore media;

    /**
     * Clearing the first-time flag lets MainActivity open without the first-run screens.
     */
    @Before
    public void installed() {
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        SharedPreference.set_app_first_time(app, false);
    }

    private File screenshot(String name) throws IOException {
        return fileIn(Utils.STR_OUTPUT_MAIN_IMAGE_PATH, name);
    }
    /**
     * MainActivity on its recordings tab, once GetImagesService has loaded the lists.
     */
    private MainActivity recordingsTab() {
        MainActivity main = open(MainActivity.class);
        // The lists are loaded before switching tabs, so the fragments bind to files already on
        // disk; idle then lets the tab's views settle.
        loadMedia();
        tab(main, R.id.item_recording, MyRecordinf_Fragment.class);
        idle(200);
        return main;
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out; an exact 1000 by
     * 2000 pixel pass gives it rows, so getChildAt(0) is the first item.
     */
    private RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Takes the next started intent, checks that it is a chooser wrapping an ACTION_SEND, and
     * returns that send's stream Uri.
     */
    private Uri sharedStream() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void bottomItemsAndPagerStayInStepAndBackLeavesOnlyOnASecondPress() {
        MainActivity main = open(MainActivity.class);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // The items are in pager order, so selecting the item at index page must move the pager to
        // that same page.
        int[] items = {R.id.item_recent, R.id.item_Commentary, R.id.item_recording, R.id.item_settings};
        for (int page = 0; page < items.length; page++) {
            navigation.setSelectedItemId(items[page]);
            assertEquals(page, pager.getCurrentItem());
        }
        // The other direction: moving the pager to page 1 selects the Commentary item once the
        // posted update runs.
        pager.setCurrentItem(1, false);
        idle(100);
        assertEquals(R.id.item_Commentary, navigation.getSelectedItemId());

        // Back on a later page returns to page 0 instead of leaving.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // On page 0 a single press does not finish. A press 2100 ms after the previous one still
        // does not, so the window has lapsed, while a press 500 ms after the previous one finishes
        // the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recordingsTabListsVideosNewestFirstAndImages() throws Exception {
        File older = recording("older.mp4");
        // Modification times set the order: newer.mp4 at 2,000,000 ms is listed above older.mp4 at
        // 1,000,000 ms.
        older.setLastModified(1_000_000L);
        recording("newer.mp4").setLastModified(2_000_000L);
        screenshot("shot.png");
        MainActivity main = recordingsTab();

        RecyclerView videos = laidOut(fragment(main, VidoesFragment.class).requireView().findViewById(R.id.video_recycler));
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("newer.mp4", ((TextView) videos.getChildAt(0).findViewById(R.id.txtFileName)).getText().toString());
        // cardImages switches the tab's inner page to the image list; idle lets its fragment
        // attach.
        main.findViewById(R.id.cardImages).performClick();
        idle(500);
        RecyclerView images = fragment(main, ImagesFragment.class).requireView().findViewById(R.id.image_recycler);
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void recordingsTabWithNothingShowsNoData() {
        MainActivity main = recordingsTab();
        View videos = fragment(main, VidoesFragment.class).requireView();
        // With no files, the empty-state view shows and the list is hidden.
        assertEquals(View.VISIBLE, videos.findViewById(R.id.loutNoData).getVisibility());
        assertEquals(View.GONE, videos.findViewById(R.id.video_recycler).getVisibility());
    }

    @Test
    public void playingARecordingFollowsNextToShareEditAndDeleteIt() throws Exception {
        File clip = playable("clip.mp4");
        File other = playable("other.mp4");
        // clip keeps the current time and other is set to 1,000 ms, so clip is row 0 and next in
        // the player moves to other.
        other.setLastModified(1_000L);
        MainActivity main = recordingsTab();
        RecyclerView videos = laidOut(fragment(main, VidoesFragment.class).requireView().findViewById(R.id.video_recycler));
        videos.getChildAt(0).performClick();
        // The player is started for a result; the request is kept so RESULT_OK can be handed back
        // to main after the delete.
        ShadowActivity.IntentForResult playRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(video_open_activity.class.getName(), playRequest.intent.getComponent().getClassName());
        Activity player = open(playRequest.intent);
        TextView title = player.findViewById(R.id.txtVideoTitle);
        assertEquals("clip.mp4", title.getText().toString());
        player.findViewById(R.id.exo_next).performClick();
        idle(100);
        assertEquals("other.mp4", title.getText().toString());

        player.findViewById(R.id.ll_Share).performClick();
        Uri stream = sharedStream();
        assertEquals("content", stream.getScheme());
        // The shared Uri's last segment is a row id of the fake store, and that row is the file
        // now playing.
        assertEquals(other, media.rows.get(Long.parseLong(stream.getLastPathSegment())));

        player.findViewById(R.id.tv_Edit).performClick();
        // The edit screen gets the current index, which is 1 after one next.
        assertEquals(1, nextStarted().getIntExtra("editposition", -1));

        Player exo = ((PlayerView) player.findViewById(R.id.video_player)).getPlayer();
        player.findViewById(R.id.exo_play).performClick();
        waitForPlaying(exo);
        player.findViewById(R.id.ll_Delete).performClick();
        // A cancelled answer leaves the player open; play is pressed again so the approved delete
        // also starts from a playing state.
        answerMediaRequest(player, Activity.RESULT_CANCELED);
        assertFalse(player.isFinishing());
        player.findViewById(R.id.exo_play).performClick();
        waitForPlaying(exo);

        player.findViewById(R.id.ll_Delete).performClick();
        approveMediaRequest(player);
        // Approval removes only the file on screen and closes the player.
        assertTrue(player.isFinishing());
        assertFalse(other.exists());
        assertTrue(clip.exists());
        // Handing RESULT_OK back makes the list reload: one video is left, and GetImagesService's
        // list holds clip.
        shadowOf(main).receiveResult(playRequest.intent, Activity.RESULT_OK, null);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals(clip.getPath(), GetImagesService.getVideodetailList().get(0).getVideopath());
    }

    @Test
    public void viewingAScreenshotFollowsThePageSharesAndDeletesIt() throws Exception {
        // second.png is newer, so it is row 0, the one tapped; page 1 then shows another file.
        screenshot("first.png").setLastModified(1_000_000L);
        File second = screenshot("second.png");
        second.setLastModified(2_000_000L);
        MainActivity main = recordingsTab();
        main.findViewById(R.id.cardImages).performClick();
        idle(500);
        RecyclerView images = laidOut(fragment(main, ImagesFragment.class).requireView().findViewById(R.id.image_recycler));
        images.getChildAt(0).findViewById(R.id.imageView).performClick();
        ShadowActivity.IntentForResult viewRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Ssimage_open_activity.class.getName(), viewRequest.intent.getComponent().getClassName());
        Activity viewer = open(viewRequest.intent);
        Toolbar toolbar = viewer.findViewById(R.id.toolBar);
        String firstTitle = toolbar.getTitle().toString();
        ((ViewPager) viewer.findViewById(R.id.ssimage_open)).setCurrentItem(1);
        String shown = toolbar.getTitle().toString();
        // The toolbar shows the current file's name, as the share check below confirms, so a new
        // title means the page moved.
        assertFalse(firstTitle.equals(shown));

        viewer.findViewById(R.id.loutShare).performClick();
        Uri stream = sharedStream();
        // Share sends the file on the page now shown, not the one first opened.
        assertEquals(shown, media.rows.get(Long.parseLong(stream.getLastPathSegment())).getName());

        viewer.findViewById(R.id.loutDelete).performClick();
        approveMediaRequest(viewer);
        assertTrue(viewer.isFinishing());
        assertFalse(new File(Utils.STR_OUTPUT_MAIN_IMAGE_PATH, shown).exists());
        // Handing RESULT_OK back leaves one image in the list.
        shadowOf(main).receiveResult(viewRequest.intent, Activity.RESULT_OK, null);
        assertEquals(1, images.getAdapter().getItemCount());
    }
}
