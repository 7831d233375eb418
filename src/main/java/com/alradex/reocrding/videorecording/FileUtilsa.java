package com.alradex.reocrding.videorecording;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtilsa {

    /**
     * Removes the files that trimming and cropping leave in the app's "TrimmedVideo" folder.
     */
    public static void deleteTempTrimVideos() {
        File folder = App.getAppContext().getExternalFilesDir("TrimmedVideo");
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * The file path behind a MediaStore Uri, or null when the row has none.
     */
    public static String getRealPath(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
