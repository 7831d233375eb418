/*
 * Lets the user choose the source video for a reaction recording. The source is either an entry
 * from a video list loaded by GetImagesService (camera roll or own recordings) or the stream URL
 * that YouTubeExtractor resolves from a pasted YouTube link. The FileSelectionType taken from the
 * launch intent decides the toolbar title, which of the list and search layouts is shown, and
 * which service list the polling task waits for. Both routes end in openReactToVideoPage, which
 * forwards the recording type, selection type and chosen path or URL. onCreate must read the
 * extras before setUpCustomToolbar and Init, because both branch on fileSelectionType.
 */
package com.alradex.reocrding.videorecording.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.YoutubeExtracter.VideoMeta;
import com.YoutubeExtracter.YouTubeExtractor;
import com.YoutubeExtracter.YtFile;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.adapter.SelectFileListAdapter;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;
import com.alradex.reocrding.videorecording.utils.AppInterface;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.vrgsoft.videcrop.crop.util.AppUtils;

/**
 * Hosts both selection modes in one screen: the list-with-Next layout or the YouTube search
 * layout, depending on fileSelectionType.
 */
public class SelectRecordingActivity extends BaseActivity {

    private RecyclerView rvVideosList;
    private ProgressBar progressBar;
    private RelativeLayout loutFileList;
    private LinearLayout loutNoData, loutSearchVideo;
    private AppEnum.RecordingType recordingType;
    private AppEnum.FileSelectionType fileSelectionType;
    private SelectFileListAdapter selectFileListAdapter;
    private AppCompatTextView tv_Next;
    private EditText edtYoutubeURL;
    private AppCompatButton btnSearchVideo;
    /**
     * Holds the YouTube formats that pass the height and audio filter; each extraction replaces it
     * with a new list.
     */
    private List<YtFile> arrYtFileList = new ArrayList<>();
    /**
     * Polling task created in onCreate; onDestroy removes it from the handler.
     */
    Runnable runnable;
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread and
     * can touch views.
     */
    Handler handler = new Handler();
    ShimmerFrameLayout shimmer_view_container1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recording);

        shimmer_view_container1 = findViewById(R.id.shimmer_view_container1);
        // The shimmer acts as a placeholder while NativeLoad fetches the native ad into the
        // template or layout passed to it.
        shimmer_view_container1.startShimmer();
        TemplateView templateView = findViewById(R.id.my_template2);
        LinearLayoutCompat Native_Ad_Layout = findViewById(R.id.fram_fbnative2);
        AllAdCommonClass.NativeLoad(SelectRecordingActivity.this, templateView ,Native_Ad_Layout,shimmer_view_container1);

        // Either extra may be missing; the matching field then stays null, and later code reads
        // fileSelectionType without a null check.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(AppConstants.RECORDING_TYPE)) {
                recordingType = (AppEnum.RecordingType) getIntent().getExtras().getSerializable(AppConstants.RECORDING_TYPE);
            }
            if (getIntent().getExtras().containsKey(AppConstants.FILE_SELECTION_TYPE)) {
                fileSelectionType = (AppEnum.FileSelectionType) getIntent().getExtras().getSerializable(AppConstants.FILE_SELECTION_TYPE);
            }
        }

        // setUpCustomToolbar must run before Init, because it assigns tv_Next and Init attaches
        // the Next click listener to it.
        setUpCustomToolbar();
        FindViewById();
        Init();

        // Poll until the background service has finished loading the video list
        runnable = new Runnable() {

            @Override
            public void run() {
                // Once the service flag for the current list is set, the list is shown once and
                // the task stops reposting itself.
                if (fileSelectionType.equals(AppEnum.FileSelectionType.CAMERA_ROLL) && GetImagesService.isCamera_complete()) {
                    setUpVideoListData();
                } else if (fileSelectionType.equals(AppEnum.FileSelectionType.MY_RECORDINGS) && GetImagesService.isVideo_complete()) {
                    setUpVideoListData();
                } else {
                    // Not ready yet: check again in 200 ms, so the list appears at most about 200
                    // ms after the service finishes.
                    handler.postDelayed(runnable, 200);
                }
            }
        };
        handler.postDelayed(runnable, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending check so it cannot touch this activity's views after destruction.
        handler.removeCallbacks(runnable);
    }


    private void setUpCustomToolbar() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back);
        toolbar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);
        tv_Next = findViewById(R.id.tv_Next);
        // Both list modes show Next for confirming a selection; the YouTube mode hides it because
        // it confirms through the search button.
        switch (fileSelectionType) {
            case MY_RECORDINGS:
                toolbar.setTitle(getResources().getString(R.string.my_recordings));
                tv_Next.setVisibility(View.VISIBLE);
                break;
            case CAMERA_ROLL:
                toolbar.setTitle(getResources().getString(R.string.camera_roll));
                tv_Next.setVisibility(View.VISIBLE);
                break;
            case REACT_TO_YOUTUBE:
                toolbar.setTitle(getResources().getString(R.string.react_to_youtube_video));
                tv_Next.setVisibility(View.GONE);
                break;
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }


    private void FindViewById() {
        rvVideosList = findViewById(R.id.rvVideosList);
        progressBar = findViewById(R.id.progressBar);
        loutFileList = findViewById(R.id.loutFileList);
        loutNoData = findViewById(R.id.loutNoData);
        loutSearchVideo = findViewById(R.id.loutSearchVideo);
        edtYoutubeURL = findViewById(R.id.edtYoutubeURL);
        btnSearchVideo = findViewById(R.id.btnSearchVideo);
    }

    private void Init() {
        if (fileSelectionType != AppEnum.FileSelectionType.REACT_TO_YOUTUBE) {
            loutFileList.setVisibility(View.VISIBLE);
            loutSearchVideo.setVisibility(View.GONE);
            // If the adapter has not been built yet (list still loading or empty), tapping Next
            // does nothing.
            tv_Next.setOnClickListener(view -> {
                if (selectFileListAdapter != null) {
                    // Only the first entry of the selected list is passed on, even when several
                    // items are selected.
                    ArrayList<Video_Model> selectedVideoList = Utils.getSelectedPathsFromSparseArray(selectFileListAdapter.sparseSelectedArray);
                    if (selectedVideoList.size() > 0) {
                        openReactToVideoPage(selectedVideoList.get(0).getVideopath());
                    } else {
                        Toast.makeText(SelectRecordingActivity.this, getResources().getString(R.string.msg_at_least_one_file), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            loutFileList.setVisibility(View.GONE);
            loutSearchVideo.setVisibility(View.VISIBLE);
            btnSearchVideo.setOnClickListener(view -> {
                try {
                    String urlYoutube = edtYoutubeURL.getText().toString();
                    if (!Utils.isEmptyVal(urlYoutube)) {
                        if (urlYoutube.startsWith("http") && (urlYoutube.toLowerCase().contains("://youtu.be/") || urlYoutube.contains("youtube.com/watch?v="))) {
                            // The dialog stays up during asynchronous extraction; it is hidden in
                            // the completion callback or in the catch block below.
                            AppUtils.showProgressDialog(SelectRecordingActivity.this, R.string.please_wait);
                            new YouTubeExtractor(SelectRecordingActivity.this) {
                                @Override
                                public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
                                    arrYtFileList = new ArrayList<>();
                                    if (ytFiles != null) {
                                        // Walks the SparseArray by index; keyAt returns each itag
                                        // key, and get then looks up that format.
                                        for (int i = 0, itag; i < ytFiles.size(); i++) {
                                            itag = ytFiles.keyAt(i);
                                            YtFile ytFile = ytFiles.get(itag);
                                            // Keeps formats at least 360 pixels tall with a
                                            // positive audio bitrate. For example, a 720p format
                                            // with audio is kept, while a 240p format or one whose
                                            // audio bitrate is 0 or negative is dropped.
                                            if (ytFile != null && ytFile.getFormat().getHeight() >= 360 && ytFile.getFormat().getAudioBitrate() > 0) {
                                                arrYtFileList.add(ytFile);
                                            }
                                        }
                                    }
                                    AppUtils.hideProgressDialog();
                                    if (arrYtFileList != null && arrYtFileList.size() > 0) {
                                        // Uses the URL of the first kept format, in SparseArray
                                        // order, which is ascending itag.
                                        openReactToVideoPage(arrYtFileList.get(0).getUrl());
                                    } else {
                                        Toast.makeText(SelectRecordingActivity.this, getResources().getString(R.string.msg_no_video_url_found), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }.extract(urlYoutube, true, true);
                        } else {
                            Toast.makeText(SelectRecordingActivity.this, getResources().getString(R.string.enter_valid_youtube_url), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SelectRecordingActivity.this, getResources().getString(R.string.enter_youtube_url), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.hideProgressDialog();
                }
            });
        }

    }

    /**
     * If permissions are missing, opens the permission screen and keeps this activity, so the user
     * returns here afterwards. Otherwise it starts ReactToVideoActivity with the two enums and the
     * path or URL, calls openGuidePermissionScreen, and finishes this screen.
     */
    public void openReactToVideoPage(String videoPath) {
        try {
            if (!Utils.checkPermissionGranted(this)) {
                Intent intent = new Intent(SelectRecordingActivity.this, Permission_Activity.class);
                intent.putExtra("isFromSplash", false);
                startActivity(intent);
            } else {
                startActivity(new Intent(SelectRecordingActivity.this, ReactToVideoActivity.class)
                        .putExtra(AppConstants.RECORDING_TYPE, recordingType)
                        .putExtra(AppConstants.FILE_SELECTION_TYPE, fileSelectionType)
                        .putExtra(AppConstants.VIDEO_URL, videoPath));
                Utils.openGuidePermissionScreen(SelectRecordingActivity.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the service list that matches the mode; for REACT_TO_YOUTUBE neither branch runs and
     * nothing changes.
     */
    private void setUpVideoListData() {
        if (fileSelectionType.equals(AppEnum.FileSelectionType.CAMERA_ROLL)) {
            List<Video_Model> videodetailList = GetImagesService.getCamera_videodetailList();
            setAdapterList(videodetailList);
        } else if (fileSelectionType.equals(AppEnum.FileSelectionType.MY_RECORDINGS)) {
            List<Video_Model> videodetailList = GetImagesService.getVideodetailList();
            setAdapterList(videodetailList);
        }
    }

    /**
     * A null or empty list shows the no-data layout instead of the RecyclerView; the progress bar
     * is hidden in both cases. The item click listener does nothing, because selection is read
     * later from the adapter's sparseSelectedArray when Next is tapped.
     */
    public void setAdapterList(List<Video_Model> lstVideoModels) {
        if (lstVideoModels != null && lstVideoModels.size() > 0) {
            selectFileListAdapter = new SelectFileListAdapter(this, lstVideoModels, new AppInterface.OnSelectFileItemClickListener() {
                @Override
                public void onFileItemClick(int position, Video_Model videoModel) {
                }
            });
            rvVideosList.setAdapter(selectFileListAdapter);
            rvVideosList.setVisibility(View.VISIBLE);
            // Items animate in from the bottom each time a new adapter is set.
            rvVideosList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.hippo_layout_animation_from_bottom));
            rvVideosList.scheduleLayoutAnimation();
            loutNoData.setVisibility(View.GONE);
        } else {
            rvVideosList.setVisibility(View.GONE);
            loutNoData.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume in YouTube mode, so a matching link copied meanwhile replaces the
        // text in the field.
        if (fileSelectionType == AppEnum.FileSelectionType.REACT_TO_YOUTUBE) {
            getContentFromClipboard();
        }
    }

    private void getContentFromClipboard() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Only plain-text clips are read, and only their first item. Any exception raised
            // while reading is printed and otherwise ignored.
            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clip = clipboard.getPrimaryClip();
                ClipData.Item item = clip.getItemAt(0);
                String pasteData = item.getText().toString();
                // Uses the same link test as the search button, so only text the button would
                // accept is filled in.
                if (pasteData.startsWith("http") && (pasteData.toLowerCase().contains("://youtu.be/") || pasteData.contains("youtube.com/watch?v="))) {
                    edtYoutubeURL.setText(pasteData);
                    // Puts the cursor after the pasted link.
                    edtYoutubeURL.setSelection(edtYoutubeURL.getText().length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
