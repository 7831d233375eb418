/*
 * Static helpers for a video recording app: output folder paths under the public Movies and
 * Pictures directories, runtime permission checks, time formatting, night mode, immersive full
 * screen, a one-time permission guide launch and MediaStore uri lookup for a file path.
 * checkPermissionGranted uses the version checks, which pick the list from getRequiredPermissions,
 * then passes that list to hasPermission. The path strings are built once when the class first
 * loads.
 */
package com.alradex.reocrding.videorecording.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.alradex.reocrding.videorecording.App;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.activity.GuidePermissionActivity;
import com.alradex.reocrding.videorecording.model.Video_Model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    public static final String STR_VIDEO_FOLDER_NAME = "Recorded Videos";
    /**
     * Built at class load from App.getAppContext(), so the application context must exist before
     * Utils is first touched, or class initialization fails.
     */
    public static String STR_OUTPUT_VIDEO_MAIN_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString() + File.separator + App.getAppContext().getString(R.string.in_app_name);
    /**
     * Final and concatenated once during class init, so reassigning STR_OUTPUT_VIDEO_MAIN_PATH
     * later does not change this path.
     */
    public static final String STR_OUTPUT_VIDEO_PATH = STR_OUTPUT_VIDEO_MAIN_PATH + File.separator + STR_VIDEO_FOLDER_NAME;

    public static String STR_OUTPUT_MAIN_IMAGE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + App.getAppContext().getString(R.string.in_app_name);

    public static boolean isEmptyVal(String mValue) {
        // Whitespace-only text and the literal word null count as empty, so "  null " gives true
        // while "nullx" gives false.
        return mValue == null || mValue.equals("") || mValue.trim().equals("null") || mValue.trim().length() == 0;
    }

    public static void changeDarkLightMode(boolean isDarkMode) {
        Log.e("TAG", "CHANGE_MODE >>> " + isDarkMode);
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Each part is padded to two digits, so 1, 5, 9 gives "01:05:09". Values above 99 print in
     * full, so the output can be wider.
     */
    public static String makeFormatTime(long hor, long min, long sec) {
        return String.format("%02d:%02d:%02d", hor, min, sec);
    }

    public static void hideStatusBarAndNavigationBar(Activity activity) {
        try {
            View v = activity.getWindow().getDecorView();
            // Combines the stable, fullscreen layout flags with sticky immersive mode, so swiping
            // reveals the bars only for a moment before they hide again.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void openGuidePermissionScreen(Activity activity) {
        try {
            // The preference is checked when the call is made, but it is only written inside the
            // delayed task.
            if (PreferencesManager.getInstance(activity).isRecordingGuideShown(activity)) return;
            // The launch runs 1200 ms later on the calling thread's looper; SINGLE_TOP stops a
            // second copy stacking if the guide is already on top.
            new Handler(Looper.myLooper()).postDelayed(() -> {
                Intent i = new Intent(activity, GuidePermissionActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(i);
                PreferencesManager.getInstance(activity).setRecordingGuideShown(activity, true);
            }, 1200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<Video_Model> getSelectedPathsFromSparseArray(SparseArray<Video_Model> mSelectedArray) {

        ArrayList<Video_Model> mList = new ArrayList<>();
        // A null or empty array gives an empty list rather than null.
        if (mSelectedArray != null && mSelectedArray.size() > 0) {
            for (int i = 0; i < mSelectedArray.size(); i++) {
                // SparseArray keeps entries sorted by key, so the list follows ascending key
                // order, not the order items were selected.
                mList.add(mSelectedArray.valueAt(i));
            }
        }
        return mList;
    }


    public static boolean checkPermissionGranted(Activity activity) {

        // isMPlus returns true here, so the permission check always runs.
        if (isMPlus()) {
            return hasPermission(activity, getRequiredPermissions());
        } else {
            return true;
        }
    }

    /**
     * API 33 and up needs the separate media and notification permissions, Q up to 32 only reads
     * storage, and older versions also need write access.
     */
    public static String[] getRequiredPermissions() {
        if (isTiramisuPlus()) {
            // CAMERA and RECORD_AUDIO appear in every branch; only the storage, media and
            // notification entries vary by API level.
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS};
        } else if (isQPlus()) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
    }


    public static boolean hasPermission(Context context, String[] permissions) {
        boolean grant = true;
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                grant = false;
                break;
            }
        }
        return grant;
    }


    public static boolean isMPlus() {
        return true;
    }

    public static boolean isQPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isTiramisuPlus() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        } else {
            return false;
        }
    }

    // Returns the MediaStore uri for the given file path, inserting a new entry when none exists.
    public static Uri getUriFromFile(Context context, String path) {
        try {
            ContentResolver resolver = context.getContentResolver();

            // Matches rows whose stored data path equals the given path, newest DATE_ADDED first,
            // so the most recent entry wins when several share the path.
            Cursor cursor = resolver.query(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    new String[]{MediaStore.Video.Media._ID},
                    MediaStore.Images.ImageColumns.DATA + " = ?",
                    new String[]{path}, MediaStore.Video.Media.DATE_ADDED + " desc");

            if (cursor == null) {
                return null;
            }

            cursor.moveToFirst();

            // After moveToFirst, isAfterLast being true means no row matched, so a new video row
            // holding only the path is inserted and its uri returned.
            if (cursor.isAfterLast()) {
                cursor.close();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Audio.Media.DATA, path);
                return resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            } else {
                int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                // Builds the item uri by appending the row id to the primary external volume's
                // video collection uri.
                Uri uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY).buildUpon().appendPath(Integer.toString(imageId)).build();
                cursor.close();
                return uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getOriginalVideoItemPos(List<Video_Model> mVideoLists, Video_Model moveItem) {
        // Uses Video_Model.equals, returns the first match when items are duplicated, and -1 when
        // the item is absent.
        return mVideoLists.indexOf(moveItem);
    }


}
