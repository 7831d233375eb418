/*
 * Hosts four fragment pages in a ViewPager2 kept in step with a bottom navigation bar, and shows
 * the controls and elapsed-time label for screen recording. Starting goes through ScreenRecorder,
 * while pause, resume and stop are sent as broadcasts with action "broadcast_action" and a
 * "notification_type" extra. A main-thread Handler turns message codes 0 to 4 into start, stop,
 * tick, pause and resume of an IncrementTimerCounter. An inner receiver applies incoming state,
 * elapsed time and saved file path. On stop, the saved path is media-scanned, looked up in
 * MediaStore and handed to PreparingVideoAdLoadingActivity.
 */
package com.alradex.reocrding.videorecording.activity;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.FileUtilsa;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.adapter.ViewPagerAdapter;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.fragment.Commentary_Fragment;
import com.alradex.reocrding.videorecording.fragment.MyRecordinf_Fragment;
import com.alradex.reocrding.videorecording.fragment.Recent_Fragment;
import com.alradex.reocrding.videorecording.fragment.Setting_Fragment;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.receiver.BroadCastReceivers;
import com.alradex.reocrding.videorecording.records.ScreenRecorder;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;
import com.alradex.reocrding.videorecording.utils.IncrementTimerCounter;
import com.alradex.reocrding.videorecording.utils.UriHelper;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    BottomNavigationView bottom_navigation;

    /**
     * The receiver is created with the activity and registered at most once, in onResume.
     */
    BroadCastReceivers broadcastReceivers = new NotificationReceiver();
    private static final String TAG = "MainActivity";
    CardView iv_start_recording, ll_recoding;
    private AppCompatImageView iv_play_recording, iv_pause_recording, iv_stop_recording, iv_screenshot;

    AppCompatTextView tvRecordTime;
    /**
     * Guards against registering the receiver again on later resumes; it is set true there and
     * never cleared.
     */
    boolean receiverRegistered;
    /**
     * Last values read from the receiver's extras: the elapsed time text, the "notification_typ"
     * value and the "notification_type" value.
     */
    String recordTime, message, message2;

    /**
     * Static reference to the most recently created instance, set in onCreate; onBackPressed uses
     * it as the Toast context.
     */
    public static MainActivity mainActivity;

    public ViewPager2 viewPager;

    /**
     * Counts elapsed recording time; it is driven only through mHandler's messages, and
     * navListener reads isRunning to decide whether to show the start button.
     */
    IncrementTimerCounter timer = new IncrementTimerCounter();
    /**
     * Path of the last saved recording. init loads it from the preferences key "path", with
     * "false" as the default, and the receiver replaces it; the stop button scans it.
     */
    String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GetImagesService is started on every creation and again after each stop; onDestroy stops
        // it unless a screenshot is pending.
        startService(new Intent(this, GetImagesService.class));
        setContentView(R.layout.activity_main);
        AllAdCommonClass.showAdmobBanner(this, findViewById(R.id.banner_container), findViewById(R.id.shimmer_container_banner), false);

        mainActivity = this;

        iv_start_recording = findViewById(R.id.iv_start_recording);
        iv_play_recording = findViewById(R.id.iv_play_recording);
        iv_pause_recording = findViewById(R.id.iv_pause_recording);
        iv_stop_recording = findViewById(R.id.iv_stop_recording);
        tvRecordTime = findViewById(R.id.tvRecordTime);
        ll_recoding = findViewById(R.id.ll_recoding);
        viewPager = findViewById(R.id.viewPager);
        bottom_navigation = findViewById(R.id.bottom_navigation);
        iv_screenshot = findViewById(R.id.iv_screenshot);

        // init runs after every view lookup, because updateButtonState and click use these views.
        init();

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this);
        Recent_Fragment recentFragment = new Recent_Fragment();
        Commentary_Fragment commentaryFragment = new Commentary_Fragment();
        MyRecordinf_Fragment myRecordinf_fragment = new MyRecordinf_Fragment();
        Setting_Fragment setting_fragment = new Setting_Fragment();

        // Page order fixes the index mapping used by the page callback, navListener and
        // onBackPressed: 0 recent, 1 commentary, 2 recordings, 3 settings.
        pagerAdapter.add(recentFragment, "one");
        pagerAdapter.add(commentaryFragment, "one");
        pagerAdapter.add(myRecordinf_fragment, "one");
        pagerAdapter.add(setting_fragment, "one");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, true);
        // Swiping pages updates the bottom bar selection. setSelectedItemId behaves like a tap and
        // so also runs navListener, which sets the same page again.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    bottom_navigation.setSelectedItemId(R.id.item_recent);
                } else if (position == 1) {
                    bottom_navigation.setSelectedItemId(R.id.item_Commentary);
                } else if (position == 2) {
                    bottom_navigation.setSelectedItemId(R.id.item_recording);
                } else if (position == 3) {
                    bottom_navigation.setSelectedItemId(R.id.item_settings);
                }
            }
        });
        bottom_navigation.setOnNavigationItemSelectedListener(navListener);

    }

    private void init() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Restores the last saved recording path across restarts.
        path = prefs.getString("path", "false");

        // Temporary trimmed videos are removed each time the activity is created.
        FileUtilsa.deleteTempTrimVideos();
        // Syncs the controls with the recording state in Constant before the click listeners are
        // attached.
        updateButtonState();
        click();

        // The flag is set before the broadcast. While it is true, onResume finishes this activity
        // and onDestroy only unregisters its receiver.
        iv_screenshot.setOnClickListener(view -> {
            AppConstants.isTakingScreenshot = true;
            sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", Constant.TAKE_SCREEN_SHOT));
            Toast.makeText(this, "Screenshot taken", Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Chooses between the idle layout, with only start visible, and the active layout. The choice
     * comes from the string flag Constant.isRecordingStarted compared with "true" ignoring case.
     * The active layout shows pause, not resume, and the method starts (message 0) or stops
     * (message 1) the timer through mHandler.
     */
    public void updateButtonState() {
        if (Constant.isRecordingStarted.equalsIgnoreCase("true")) {
            iv_play_recording.setVisibility(View.GONE);
            iv_pause_recording.setVisibility(View.VISIBLE);
            iv_stop_recording.setVisibility(View.VISIBLE);
            tvRecordTime.setVisibility(View.VISIBLE);
            iv_screenshot.setVisibility(View.VISIBLE);
            iv_start_recording.setVisibility(View.GONE);
            if (mHandler != null)
                mHandler.sendEmptyMessage(0);
        } else {
            iv_play_recording.setVisibility(View.GONE);
            iv_pause_recording.setVisibility(View.GONE);
            iv_stop_recording.setVisibility(View.GONE);
            tvRecordTime.setVisibility(View.GONE);
            iv_screenshot.setVisibility(View.GONE);
            iv_start_recording.setVisibility(View.VISIBLE);
            if (mHandler != null)
                mHandler.sendEmptyMessage(1);
        }
    }

    private void click() {
        // This listener only shows the recording panel and asks ScreenRecorder to start; the
        // buttons switch to the active layout in onActivityResult with code 1 or when the receiver
        // reports "true".
        iv_start_recording.setOnClickListener(view -> {
            ll_recoding.setVisibility(View.VISIBLE);
            ScreenRecorder.getInstance().startRecording(MainActivity.this, Constant.START_RECORDING, true);
        });

        // Pause and resume change the buttons and timer locally before broadcasting the command:
        // message 3 ends the tick loop and pauses the timer, and message 4 resumes it.
        iv_pause_recording.setOnClickListener(view -> {
            Toast.makeText(MainActivity.this, "Screen Recording Paused", Toast.LENGTH_SHORT).show();
            iv_play_recording.setVisibility(View.VISIBLE);
            iv_pause_recording.setVisibility(View.GONE);
            if (mHandler != null)
                mHandler.sendEmptyMessage(3);
            pauseRecordingService();
        });

        iv_play_recording.setOnClickListener(view -> {
            Toast.makeText(MainActivity.this, "Screen Recording Resumed", Toast.LENGTH_SHORT).show();
            iv_pause_recording.setVisibility(View.VISIBLE);
            iv_play_recording.setVisibility(View.GONE);
            if (mHandler != null)
                mHandler.sendEmptyMessage(4);
            playRecordingService();
        });

        // Stop broadcasts first, then scans the stored path so MediaStore has an entry for the
        // file before onRecordingScanned queries it; the callback's path and uri are the scanner's
        // own arguments, not the field.
        iv_stop_recording.setOnClickListener(view -> {
            Toast.makeText(MainActivity.this, "Screen Recording Stopped", Toast.LENGTH_SHORT).show();
            stopRecordingService();

            MediaScannerConnection.scanFile(MainActivity.this, new String[]{path}, null, (path, uri) -> {

                onRecordingScanned(path, uri);
            });
            ll_recoding.setVisibility(View.GONE);
            // Calling startService on a service that is already running delivers another start to
            // the same instance.
            startService(new Intent(MainActivity.this, GetImagesService.class));

        });
    }

    /**
     * Runs from the media-scan callback and builds a Video_Model for each matching row whose path,
     * name and id are all non-null. When at least one is found, it opens
     * PreparingVideoAdLoadingActivity positioned on the last one; for example, a single match
     * gives "videopos" 0. If the cursor is null or nothing matches, no screen opens and the
     * controls are not reset.
     */
    public void onRecordingScanned(String path, Uri uri) {
        String[] videoProjection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
        };

        ArrayList<Video_Model> videoList = new ArrayList<>();
        Uri video = MediaStore.Files.getContentUri("external");

        ContentResolver contentResolver = this.getContentResolver();

        // LIKE with the whole path as the pattern and no added wildcards selects the row for that
        // path in the external Files table.
        Cursor videocursor = contentResolver.query(video, videoProjection,
                MediaStore.Video.Media.DATA + " like ? ", new String[]{path}, null);
        if (videocursor == null) return;

        for (int i = 0; i < videocursor.getCount(); i++) {
            videocursor.moveToPosition(i);
            Log.d(TAG, videocursor.getString(videocursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
            String data = videocursor.getString(videocursor.getColumnIndex(MediaStore.Video.Media.DATA));
            String videoname = videocursor.getString(videocursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));

            // File duration
            long timeMillisec = 0;
            // Duration is read from the file's metadata rather than the DURATION column. Any
            // failure, including a missing key that makes parseLong throw, leaves it at 0.
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, UriHelper.getInstance().toUriWithNPlus(new File(data)));
                timeMillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String videoId = videocursor.getString(videocursor.getColumnIndex(MediaStore.Video.Media._ID));
            if (data != null && videoname != null && videoId != null) {
                //Video File Model
                Video_Model video_model = new Video_Model();
                File videoFile = new File(data);
                video_model.setVideoid(videoId);
                video_model.setVideoname(videoname);
                video_model.setVideopath(data);
                // Size comes from the file on disk, so it is 0 when the file is not there.
                video_model.setLength(videoFile.length());
                video_model.setDuration(timeMillisec);
                videoList.add(video_model);
            }
        }
        videocursor.close();
        try {
            if (videoList.size() > 0) {
                Intent intent = new Intent(MainActivity.this, PreparingVideoAdLoadingActivity.class);
                intent.putExtra("VIDEO_PROCESSING_PAGE_TYPE", AppEnum.VideoProcessingPageType.VIDEO_RECORDER);
                intent.putParcelableArrayListExtra("videodetail", videoList);
                // Points the next screen at the last entry in the list.
                intent.putExtra("videopos", videoList.size() - 1);
                startActivity(intent);
                // The scan callback may arrive off the main thread, so the view changes are posted
                // to it.
                runOnUiThread(this::resetRecordingViews);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the controls back in the same idle layout that updateButtonState shows when no
     * recording has started, without touching the timer.
     */
    public void resetRecordingViews() {
        iv_start_recording.setVisibility(View.VISIBLE);
        iv_play_recording.setVisibility(View.GONE);
        iv_pause_recording.setVisibility(View.GONE);
        iv_stop_recording.setVisibility(View.GONE);
        tvRecordTime.setVisibility(View.GONE);
        iv_screenshot.setVisibility(View.GONE);
    }

    /**
     * These three helpers send "play", "pause" or "stop" in the "notification_type" extra with
     * action "broadcast_action".
     */
    private void playRecordingService() {
        this.sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", "play"));
    }

    private void pauseRecordingService() {
        this.sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", "pause"));
    }

    private void stopRecordingService() {
        this.sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", "stop"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // finish does not return, so the receiver registration below still runs for this resume.
        if (AppConstants.isTakingScreenshot) {
            finish();
        }
        // Registered once, so a resume after other screens adds no second delivery; onDestroy
        // unregisters it.
        if (receiverRegistered) return;
        receiverRegistered = true;
        IntentFilter filter = new IntentFilter("broadcast_actio");
        // From API 33 the framework call takes the not-exported flag directly; below that,
        // ContextCompat applies it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceivers, filter, RECEIVER_NOT_EXPORTED);
        } else
            ContextCompat.registerReceiver(this, broadcastReceivers, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With a screenshot pending, it only unregisters the receiver and stops nothing. Otherwise
     * destroying the activity also stops the recording. Exceptions, such as unregistering a
     * receiver that is not registered, are swallowed.
     */
    public void onDestroy() {
        super.onDestroy();
        try {
            if (AppConstants.isTakingScreenshot) {
                this.unregisterReceiver(broadcastReceivers);
                return;
            }
            this.unregisterReceiver(broadcastReceivers);
            // Clearing the handler drops pending timer ticks and the back-press reset, so none of
            // them fire after destruction.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            mHandler.removeCallbacks(mRunnable);
            // Leaving the screen ends the recording by sending the stop command.
            stopRecordingService();
            // On recent Android versions getRunningServices reports only the caller's own
            // services, which covers this check because GetImagesService belongs to this app.
            if (isServiceRunning(GetImagesService.class)) {
                stopService(new Intent(this, GetImagesService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks through the services reported by ActivityManager for one whose class name equals the
     * full name of serviceClass, and returns true on the first match.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back first returns to page 0. On page 0, the first press sets doubleBackToExitPressedOnce
     * and posts mRunnable to clear it after 2000 ms, and a second press inside that window runs
     * the default back handling. For example, presses 1.5 s apart leave the screen, while presses
     * 3 s apart only show the toast again.
     */
    @Override
    public void onBackPressed() {

        try {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                } else {
                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(mainActivity, "Press again to exit", Toast.LENGTH_SHORT).show();
                    mHandler.postDelayed(mRunnable, 2000);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread building the
     * activity, which is the main thread. Messages: 0 starts the timer and ticking, 1 stops both,
     * 2 re-posts itself after 1000 ms, 3 stops ticking and pauses, and 4 resumes and ticks again.
     * Cases 1 and 3 remove every pending message 2, which ends the loop.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    timer.start();
                    mHandler.sendEmptyMessage(2);
                    break;
                case 1:
                    mHandler.removeMessages(2);
                    timer.stop();
                    break;
                case 2:
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                    break;
                case 3:
                    mHandler.removeMessages(2);
                    timer.pause();
                    break;
                case 4:
                    timer.resume();
                    mHandler.sendEmptyMessage(2);
                    break;
            }
        }
    };
    boolean doubleBackToExitPressedOnce = false;


    /**
     * Bottom bar taps switch pages. For the first three items, the start button reappears only if
     * the timer is not running, and the settings item always hides it. Every branch returns true,
     * so the tapped item is shown as selected.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener =
            item -> {

                if (item.getItemId() == R.id.item_recent) {
                    if (!timer.isRunning()) {
                        iv_start_recording.setVisibility(View.VISIBLE);
                    }
                    viewPager.setCurrentItem(0);
                } else if (item.getItemId() == R.id.item_Commentary) {
                    if (!timer.isRunning()) {
                        iv_start_recording.setVisibility(View.VISIBLE);
                    }
                    viewPager.setCurrentItem(1);
                    return true;
                } else if (item.getItemId() == R.id.item_recording) {
                    if (!timer.isRunning()) {
                        iv_start_recording.setVisibility(View.VISIBLE);
                    }
                    viewPager.setCurrentItem(2);
                    return true;
                } else if (item.getItemId() == R.id.item_settings) {
                    iv_start_recording.setVisibility(View.GONE);
                    viewPager.setCurrentItem(3);

                }
                return true;
            };

    class NotificationReceiver extends BroadCastReceivers {
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "jordannnnnnn", Toast.LENGTH_SHORT).show();

            // Three string extras are read: "notification_timer" for the time label,
            // "notification_type" for pause or play commands, and "notification_typ" handled
            // further below.
            recordTime = intent.getExtras().getString("notification_timer");

            message = intent.getExtras().getString("notification_typ");
            message2 = intent.getExtras().getString("notification_type");

            // A "true" or "pause" value shows the resume button and pauses the timer with message
            // 3; "play" shows pause and resumes with message 4; any other value changes nothing.
            if (message2 != null) {
                if (message2.equalsIgnoreCase("true") || message2.equalsIgnoreCase("pause")) {
                    iv_play_recording.setVisibility(View.VISIBLE);
                    iv_pause_recording.setVisibility(View.GONE);
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(3);
                } else if (message2.equalsIgnoreCase("true") || message2.equalsIgnoreCase("play")) {
                    iv_pause_recording.setVisibility(View.VISIBLE);
                    iv_play_recording.setVisibility(View.GONE);
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(4);
                }

            }
            // "notification_typ" carries either the recording state or the saved file path
            if (message != null) {
                if (message.equalsIgnoreCase("true") || message.equalsIgnoreCase("false")) {
                    // The raw extra becomes the shared state. "true" refreshes the buttons at
                    // once, while "false" waits 500 ms on the main looper before switching to the
                    // idle layout.
                    Constant.isRecordingStarted = intent.getExtras().getString("notification_typ");
                    if (!message.equalsIgnoreCase("false")) {
                        updateButtonState();
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> updateButtonState(), 500);

                    }
                } else {
                    // Any other value is persisted under "path", so init can restore it on the
                    // next start and the stop button can scan it.
                    path = message;
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    prefs.edit().putString("path", path).apply();
                }
            }
            if (recordTime != null) {
                tvRecordTime.setText(recordTime);
            }
        }
    }


    /**
     * Only request code 1 is handled. On RESULT_OK, the result code and data are kept in
     * Constant's static fields and the controls switch to the active layout. Any other result
     * shows a denial toast and leaves the buttons as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            return;
        }
        if (resultCode == RESULT_OK) {
            Constant.record_result_code = resultCode;
            Constant.record_data = data;

            iv_start_recording.setVisibility(View.GONE);
            iv_pause_recording.setVisibility(View.VISIBLE);
            iv_stop_recording.setVisibility(View.VISIBLE);
            tvRecordTime.setVisibility(View.VISIBLE);
            iv_screenshot.setVisibility(View.VISIBLE);
            return;
        }
        Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the back-press flag; it is posted 2000 ms after the first back press on page 0 and
     * removed in onDestroy.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            doubleBackToExitPressedOnce = false;
        }
    };

}
