/*
 * Holds public static string keys and one boolean flag. Fields without final can be reassigned
 * from anywhere, and such a change is seen by every reader in the process.
 */
package com.alradex.reocrding.videorecording.utils;

public class AppConstants {

    public static String FILE_SELECTION_TYPE = "FILE_SELECTION_TYPE";
    public static String VIDEO_MODEL_ITEM = "VIDEO_MODEL_ITEM";
    public static String VIDEO_URL = "VIDEO_URL";
    public static boolean isTakingScreenshot = false;

    public static String RECORDING_TYPE = "RECORDING_TYPE";
    public static final String VIDEO_PROCESSING_PAGE_TYPE = "VIDEO_PROCESSING_PAGE_TYPE";

    public static final String VIDEO_DETAIL = "videodetail";
    public static final String VIDEO_POS = "videopos";
    public static final String IS_PREPARING_VIDEO_SHOW_AD = "IS_PREPARING_VIDEO_SHOW_AD";
}
