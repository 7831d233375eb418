package com.YoutubeExtracter;

/**
 * Part of a small replacement for a YouTube link extractor library: the video's id and title.
 */
public class VideoMeta {
    public final String videoId;
    public final String title;

    public VideoMeta(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }
}
