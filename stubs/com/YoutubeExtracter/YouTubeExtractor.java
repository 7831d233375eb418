package com.YoutubeExtracter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A small replacement for a YouTube link extractor library, written from this app's calls. Off the
 * main thread it takes the video id from a youtu.be or youtube.com/watch?v= link, fetches the
 * video's watch page and reads the streams that the page's player data lists with a plain URL.
 * onExtractionComplete then runs on the main thread, with the streams keyed by itag, or with null
 * when the link, the fetch or the parse fails.
 *
 * The site's address is the system property "youtube.base.url" (default https://www.youtube.com).
 */
public abstract class YouTubeExtractor {
    public static final String BASE_URL_PROPERTY = "youtube.base.url";
    private static final String PLAYER_RESPONSE = "ytInitialPlayerResponse";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YouTubeExtractor(Context context) {
    }

    public abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta);

    /**
     * parseDashManifest and includeWebM are accepted for the callers' sake; every listed stream
     * with a plain URL is returned.
     */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                String videoId = videoId(youtubeLink);
                if (videoId != null) {
                    JSONObject player = playerResponse(fetch(watchUrl(videoId)));
                    if (player != null) {
                        meta = new VideoMeta(videoId, player.optJSONObject("videoDetails") == null ? null : player.getJSONObject("videoDetails").optString("title"));
                        files = streams(player.optJSONObject("streamingData"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                files = null;
            }
            SparseArray<YtFile> result = files;
            VideoMeta videoMeta = meta;
            mainHandler.post(() -> onExtractionComplete(result, videoMeta));
        }).start();
    }

    static String videoId(String link) {
        Uri uri = Uri.parse(link.trim());
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        String id = null;
        if (host.equals("youtu.be")) {
            id = uri.getLastPathSegment();
        } else if (host.endsWith("youtube.com") && "/watch".equals(uri.getPath())) {
            id = uri.getQueryParameter("v");
        }
        return id != null && id.matches("[\\w-]+") ? id : null;
    }

    private static String watchUrl(String videoId) {
        String base = System.getProperty(BASE_URL_PROPERTY, "https://www.youtube.com");
        return base + "/watch?v=" + videoId;
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The player data is the JSON object assigned to ytInitialPlayerResponse in the page.
     */
    private static JSONObject playerResponse(String page) throws Exception {
        if (page == null) return null;
        int name = page.indexOf(PLAYER_RESPONSE);
        if (name < 0) return null;
        int start = page.indexOf('{', name);
        if (start < 0) return null;
        Object value = new JSONTokener(page.substring(start)).nextValue();
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    private static SparseArray<YtFile> streams(JSONObject streamingData) throws Exception {
        if (streamingData == null) return null;
        SparseArray<YtFile> files = new SparseArray<>();
        for (String list : new String[]{"formats", "adaptiveFormats"}) {
            JSONArray formats = streamingData.optJSONArray(list);
            for (int i = 0; formats != null && i < formats.length(); i++) {
                JSONObject format = formats.getJSONObject(i);
                // Streams whose address is enciphered carry no plain "url" and are left out.
                if (!format.has("url") || !format.has("itag")) continue;
                int height = format.optInt("height", -1);
                files.put(format.getInt("itag"), new YtFile(new YtFile.Format(height, audioBitrate(format)), format.getString("url")));
            }
        }
        return files;
    }

    /**
     * Streams with sound name their audio quality; it maps to a typical bitrate in kbit/s.
     */
    private static int audioBitrate(JSONObject format) {
        switch (format.optString("audioQuality")) {
            case "AUDIO_QUALITY_LOW":
                return 48;
            case "AUDIO_QUALITY_MEDIUM":
                return 128;
            case "AUDIO_QUALITY_HIGH":
                return 256;
            default:
                return format.has("audioSampleRate") ? 128 : -1;
        }
    }
}
