package com.alradex.reocrding.videorecording;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Robolectric's media scan never answers. This one answers at once, with the file's row in the
 * FakeMediaStore that the test registered (added by the scan when missing).
 */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScan {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Uri uri = FakeMediaStore.current.scan(new File(path));
            if (callback != null) callback.onScanCompleted(path, uri);
        }
    }
}
