/*
 * Builds lists of video and image models from device storage in two ways. getVideoFolderList
 * queries the media store for every external video. The MyRecordings methods walk the public
 * Movies or Pictures tree and keep only files whose parent folder has a set name and a known
 * extension. On that walking path, the public method resets a list field, getListFiles recurses
 * and calls an add helper that appends to that field, and the method then sorts and returns it.
 */
package com.alradex.reocrding.videorecording.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Image_Model;
import com.alradex.reocrding.videorecording.model.Video_Model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.function.ToLongFunction;

public class DataRepository {

    final private Context context;
    /**
     * Each MyRecordings call replaces its list and returns the field itself, so a later call on
     * this instance builds a fresh list instead of changing one already returned.
     */
    ArrayList<Video_Model> arrVideoModelList = new ArrayList<>();
    ArrayList<Image_Model> arrImageModelList = new ArrayList<>();

    public DataRepository(Context context) {
        this.context = context;
    }

    /**
     * Each row becomes a model with id, title, path, byte size and a duration read from the file's
     * metadata, not from the projected DURATION column. Rows keep the query's
     * newest-modified-first order, and no date is set on them.
     */
    public ArrayList<Video_Model> getVideoFolderList() {
        ArrayList<Video_Model> arr_list = new ArrayList<>();

        String[] projection = new String[]{
                MediaStore.MediaColumns.DATA,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media._ID,
        };

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                File file = null;
                do {
                    String pathOfVideo = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String videoName = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String videoFolderName = cursor.getString(cursor.getColumnIndex(projection[3]));
                    // Reads column 5 by position, which in the projection is SIZE, so the stored
                    // length is the byte size; reordering the projection changes what is read
                    // here.
                    long videoLength = cursor.getLong(5);
                    String videoId = cursor.getString(cursor.getColumnIndex(projection[6]));

                    try {
                        file = new File(pathOfVideo);

                    } catch (Exception e) {
                        e.printStackTrace();
                        file = null;
                    }

                    // Rows whose path no longer exists or whose bucket name is empty are dropped.
                    // Inside a do-while, continue still runs moveToNext, so the loop advances.
                    if (file == null || !file.exists() || Utils.isEmptyVal(videoFolderName)) {
                        continue;
                    }

                    Video_Model objModel = new Video_Model();
                    objModel.setVideoid(videoId);
                    objModel.setVideoname(videoName);
                    objModel.setVideopath(pathOfVideo);
                    objModel.setLength(videoLength);

                    objModel.setDuration(getVideoDuration(pathOfVideo));
                    arr_list.add(objModel);
                }
                while (cursor.moveToNext());
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return arr_list;
    }

    public ArrayList<Video_Model> getVideosFromMyRecordings() {
        arrVideoModelList = new ArrayList<>();

        try {
            getListFiles(AppEnum.FileType.VIDEOS, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()));
            // Comparing the second model's date to the first's sorts newest first: dates 100 and
            // 200 come out as 200, 100.
            arrVideoModelList.sort(new Comparator<Video_Model>() {
                @Override
                public int compare(Video_Model video_model1, Video_Model video_model2) {
                    return Long.compare(video_model2.getDate(), video_model1.getDate());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrVideoModelList;
    }

    public ArrayList<Image_Model> getImageFromMyRecordings() {
        arrImageModelList = new ArrayList<>();

        try {
            getListFiles(AppEnum.FileType.IMAGES, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()));
            // Ascending, unlike the videos, so images come out oldest first.
            arrImageModelList.sort(Comparator.comparingLong(new ToLongFunction<Image_Model>() {
                @Override
                public long applyAsLong(Image_Model image_model) {
                    return image_model.getDate();
                }
            }));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrImageModelList;
    }

    /**
     * Recurses into every subdirectory, but keeps a file only when its immediate parent has the
     * required name, so Movies/Recorded Videos/x/clip.mp4 is skipped. listFiles returns null for
     * an unreadable directory, which is then passed over.
     */
    private void getListFiles(AppEnum.FileType fileType, File parentDir) {
        File[] files = parentDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    getListFiles(fileType, file);
                } else {
                    File parentDirectory = file.getParentFile();
                    if (parentDirectory != null) {
                        if (fileType == AppEnum.FileType.VIDEOS) {
                            if (parentDirectory.getName().equals("Recorded Videos") && file.exists()) {
                                addVideoFilesToList(file);
                            }
                        } else {
                            if (parentDirectory.getName().equals(context.getString(R.string.in_app_name)) && file.exists()) {
                                addImageFilesToList(file);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Length is the byte size and the date is the last-modified time in ms. Any exception skips
     * only this file.
     */
    private void addVideoFilesToList(File f) {
        try {
            if (UtilsBridge.isFileExists(f) && isFileIsVideo(f.getName())) {
                Video_Model objModel = new Video_Model();
                objModel.setVideoname(f.getName());
                objModel.setVideopath(f.getAbsolutePath());
                objModel.setLength(f.length());
                objModel.setDate(f.lastModified());
                objModel.setDuration(getVideoDuration(f.getAbsolutePath()));
                arrVideoModelList.add(objModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the metadata duration in milliseconds, or 0 when the file can't be read, has no
     * duration, or the value isn't a number. A failing release is rethrown as a RuntimeException
     * and caught by the outer handler, so that case also returns 0.
     */
    public static long getVideoDuration(String filePath) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);

            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            if (time != null) {
                return Long.parseLong(time);
            }
        } catch (Exception exception) {
        }

        return 0;
    }

    private void addImageFilesToList(File f) {
        try {
            if (UtilsBridge.isFileExists(f) && isFileIsImage(f.getName())) {
                Image_Model objModel = new Image_Model();
                objModel.setImagename(f.getName());
                objModel.setImagepath(f.getAbsolutePath());
                objModel.setDate(f.lastModified());
                arrImageModelList.add(objModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Suffix checks are case-sensitive: clip.mp4 passes, clip.MP4 does not.
     */
    private boolean isFileIsVideo(String fileName) {
        return !Utils.isEmptyVal(fileName) &&
                (fileName.endsWith(".mp4") || fileName.endsWith(".3gp") || fileName.endsWith(".mov")
                        || fileName.endsWith(".m4v") || fileName.endsWith(".wmv") || fileName.endsWith(".mkv"));
    }

    /**
     * Also case-sensitive, with no empty check; photo.JPG is rejected.
     */
    private boolean isFileIsImage(String fileName) {
        return fileName.endsWith(".png") || fileName.endsWith(".webp")
                || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")
                || fileName.endsWith(".gif") || fileName.endsWith(".tiff");
    }
}
