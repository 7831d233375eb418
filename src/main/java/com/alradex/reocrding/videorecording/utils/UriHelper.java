/*
 * Converts files to URIs through one eagerly created instance. toUri gives a file URI, or null for
 * a null file. toUriWithNPlus gives a content URI from the FileProvider whose authority is the
 * package name plus ".provider".
 */
package com.alradex.reocrding.videorecording.utils;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.alradex.reocrding.videorecording.App;

import java.io.File;

public class UriHelper {

    //shared single instance
    private static UriHelper INSTANCE = new UriHelper();

    public Uri toUri(File f) {
        if (f == null) {
            return null;
        }
        return Uri.fromFile(f);
    }

    public Uri toUriWithNPlus(File f) {
        return FileProvider.getUriForFile(
                App.getAppContext(),
                App.getAppContext().getPackageName() + ".provider",
                f);
    }

    public static UriHelper getInstance() {
        return INSTANCE;
    }


}
