/*
 * Lazily creates one shared instance whose formatTime turns a millisecond duration into clock
 * text. It does this by formatting the duration as a UTC date, so no time-zone offset shifts the
 * result.
 */
package com.alradex.reocrding.videorecording.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CommonUtils {


    private static CommonUtils instance;

    private CommonUtils() {

    }

    public static CommonUtils getInstance() {
        if (instance == null)
            instance = new CommonUtils();
        return instance;
    }


    public String formatTime(long durationInMs) {
        return formatTime(durationInMs, false);
    }

    public String formatTime(long durationInMs, boolean alwaysShowHours) {
        // Without hours, durations of an hour or more wrap: 3,723,000 ms gives "02:03" with mm:ss
        // but "01:02:03" with HH:mm:ss, and 24 hours or more wraps HH back to 00.
        DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        if (!alwaysShowHours) {
            formatter = new SimpleDateFormat("mm:ss");
        }

        Date date = new Date(durationInMs);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }


}
