/*
 * Null-tolerant existence check: false for null, otherwise File.exists().
 */
package com.alradex.reocrding.videorecording.utils;

import java.io.File;

public class UtilsBridge {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }
}
