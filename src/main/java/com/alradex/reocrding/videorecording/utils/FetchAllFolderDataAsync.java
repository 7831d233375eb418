/*
 * Loads a video list off the main thread and hands it to a listener on the main thread.
 * doInBackground picks the source from the selection type: CAMERA_ROLL queries the media store,
 * while every other type, REACT_TO_YOUTUBE included, scans the recordings folder.
 */
package com.alradex.reocrding.videorecording.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.alradex.reocrding.videorecording.model.Video_Model;

import java.util.ArrayList;

public class FetchAllFolderDataAsync extends AsyncTask<Void, Void, ArrayList<Video_Model>> {

    private Context activity;
    private AppEnum.FileSelectionType fileSelectionType;
    private AppInterface.OnVideoListFetchListener onVideoListFetchListener;

    public FetchAllFolderDataAsync(Context activity, AppEnum.FileSelectionType fileSelectionType, AppInterface.OnVideoListFetchListener onVideoListFetchListener) {
        this.activity = activity;
        this.fileSelectionType = fileSelectionType;
        this.onVideoListFetchListener = onVideoListFetchListener;
    }

    @Override
    public ArrayList<Video_Model> doInBackground(Void... voids) {
        if (fileSelectionType == AppEnum.FileSelectionType.CAMERA_ROLL) {
            return new DataRepository(activity).getVideoFolderList();
        } else {
            return new DataRepository(activity).getVideosFromMyRecordings();
        }
    }

    @Override
    public void onPostExecute(ArrayList<Video_Model> videos) {
        super.onPostExecute(videos);
        // The listener is called without a null check, so one must be passed to the constructor.
        onVideoListFetchListener.onFetchComplete(videos);
    }
}
