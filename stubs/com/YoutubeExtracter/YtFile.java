package com.YoutubeExtracter;

/**
 * Part of a small replacement for a YouTube link extractor library: one stream of a video, its
 * format and its plain URL.
 */
public class YtFile {
    private final Format format;
    private final String url;

    public YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public static class Format {
        private final int height;
        private final int audioBitrate;

        /**
         * audioBitrate is in kbit/s, or -1 when the stream carries no sound.
         */
        public Format(int height, int audioBitrate) {
            this.height = height;
            this.audioBitrate = audioBitrate;
        }

        public int getHeight() {
            return height;
        }

        public int getAudioBitrate() {
            return audioBitrate;
        }
    }
}
