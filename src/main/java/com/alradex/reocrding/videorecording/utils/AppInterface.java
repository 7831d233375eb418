/*
 * Declares four callback interfaces nested in one holder class. The two fetch listeners receive
 * the lists built by this package's fetch tasks in their onPostExecute. The other two pass a
 * chosen selection type, or a clicked video with an int click type.
 */
package com.alradex.reocrding.videorecording.utils;

import com.alradex.reocrding.videorecording.model.Image_Model;
import com.alradex.reocrding.videorecording.model.Video_Model;

import java.util.ArrayList;

public class AppInterface {

    public interface OnSelectSourceCompleteListener {
        void onSelectionComplete(AppEnum.FileSelectionType fileSelectionType);
    }

    public interface OnSelectFileItemClickListener {
        void onFileItemClick(int fileItemClickType, Video_Model videoModel);
    }

    public interface OnVideoListFetchListener {
        void onFetchComplete(ArrayList<Video_Model> arrVideoModelList);
    }

    public interface OnImageListFetchListener {
        void onFetchComplete(ArrayList<Image_Model> arrImageModelList);
    }
}
