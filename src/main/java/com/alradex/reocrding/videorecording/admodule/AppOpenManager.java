package com.alradex.reocrding.videorecording.admodule;

/**
 * Stand-in for the ad service's app-open ad manager; only its state string is kept.
 */
public class AppOpenManager {
    public static String Strcheckad = "";
}
