/*
 * Builds the image list from the Pictures folder on a background thread through DataRepository. It
 * then delivers the list, sorted oldest first, to the listener's onFetchComplete on the main
 * thread.
 */
package com.alradex.reocrding.videorecording.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.alradex.reocrding.videorecording.model.Image_Model;

import java.util.ArrayList;

public class FetchImageDataAsync extends AsyncTask<Void, Void, ArrayList<Image_Model>> {

    private Context activity;
    private AppInterface.OnImageListFetchListener onImageListFetchListener;

    public FetchImageDataAsync(Context activity, AppInterface.OnImageListFetchListener onImageListFetchListener) {
        this.activity = activity;
        this.onImageListFetchListener = onImageListFetchListener;
    }

    @Override
    public ArrayList<Image_Model> doInBackground(Void... voids) {
        // A new repository per run keeps its list field from being shared between tasks.
        return new DataRepository(activity).getImageFromMyRecordings();
    }

    @Override
    public void onPostExecute(ArrayList<Image_Model> images) {
        super.onPostExecute(images);
        onImageListFetchListener.onFetchComplete(images);
    }
}
