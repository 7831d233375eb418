/*
 * Loads three media lists at once: videos of type MY_RECORDINGS, videos of type CAMERA_ROLL, and
 * images. Each load runs asynchronously and is started from onStartCommand. Each callback copies
 * its results into a static list and sets its own completion flag. Whichever callback finds all
 * three flags set finishes the work. If that is the recordings or images load, it sends a local
 * "takeScreenShot" broadcast. If it is the camera-roll load, it calls Set on a new
 * MyRecordinf_Fragment. Either way the service then stops itself. Static getters expose the lists
 * and flags to other classes.
 */
package com.alradex.reocrding.videorecording.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alradex.reocrding.videorecording.fragment.MyRecordinf_Fragment;
import com.alradex.reocrding.videorecording.model.Image_Model;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.utils.AppEnum;
import com.alradex.reocrding.videorecording.utils.AppInterface;
import com.alradex.reocrding.videorecording.utils.FetchAllFolderDataAsync;
import com.alradex.reocrding.videorecording.utils.FetchImageDataAsync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetImagesService extends Service {
  /**
   * Shared result lists; null before the first start, then empty lists until the matching load
   * completes.
   */
  static   List<Video_Model> videodetailList;
  static  List<Image_Model> imagedetailList;
  static  List<Video_Model> camera_videodetailList;
    /**
     * Completion flags, reset to false on each start.
     */
    public static boolean video_complete;
    public static boolean camera_complete;
    public static boolean image_complete;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start replaces the lists with empty ones and clears the flags before launching the
        // loads.
        videodetailList = new ArrayList<>();
        imagedetailList = new ArrayList<>();
        camera_videodetailList = new ArrayList<>();
        video_complete=false;
        image_complete=false;
        camera_complete=false;
        // Loads MY_RECORDINGS videos; the callback copies the list it is given into a new
        // ArrayList.
        new FetchAllFolderDataAsync(GetImagesService.this,AppEnum.FileSelectionType.MY_RECORDINGS,(ArrayList<Video_Model> videoModels) -> {

                                videodetailList = new ArrayList<>(videoModels);
                                Log.d("TAG", "onFetchComplete: ");
                                video_complete=true;
                                // Only the callback that sees all three flags set finishes; e.g.
                                // if images arrive last, the images callback sends the broadcast
                                // and stops the service.
                                if(video_complete&&image_complete&&camera_complete)
                                {
                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("takeScreenShot"));
                                    GetImagesService. this.stopSelf();
                                }

                        }
                ).execute();

        // Loads CAMERA_ROLL videos.
        new FetchAllFolderDataAsync(GetImagesService.this,AppEnum.FileSelectionType.CAMERA_ROLL, (ArrayList<Video_Model> videoModels) -> {

                                    camera_videodetailList = new ArrayList<>(videoModels);
                                    Log.d("TAG", "onFetchComplete: ");
                                    camera_complete=true;
                                    if(video_complete&&image_complete&&camera_complete)
                                    {

                                        // When the camera-roll load finishes last, no
                                        // "takeScreenShot" broadcast is sent; only Set on a new
                                        // fragment instance is called.
                                        new MyRecordinf_Fragment().Set();
                                        stopSelf();
                                    }
                                }
                ).execute();

        new FetchImageDataAsync(GetImagesService.this,(ArrayList<Image_Model> imageModels) -> {

                                imagedetailList = new ArrayList<>(imageModels);
                                // Reverses the fetched order before storing, so getImagedetailList
                                // returns images in the opposite order to the fetch result.
                                Collections.reverse(imagedetailList);
                                image_complete=true;

                                if (video_complete&&image_complete&&camera_complete)
                                {
                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("takeScreenShot"));
                                    GetImagesService. this.stopSelf();

                                }
                                Log.d("TAG", "onFetchComplete: "+imageModels);
                        }
                ).execute();
        // START_NOT_STICKY: if the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }
    @Override
    public void onDestroy() {
        Log.d("TAG", "onDestroy: ");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Single-method callback type with one no-argument method, Set.
     */
    public  interface SetData{
        public void Set();
    }


    /**
     * Returns the shared list itself, which a later start replaces with a new empty list.
     */
    public static List<Video_Model> getCamera_videodetailList() {
        return camera_videodetailList;
    }

    public static List<Image_Model> getImagedetailList() {
        return imagedetailList;
    }

    public static List<Video_Model> getVideodetailList() {
        return videodetailList;
    }

    public static boolean isCamera_complete() {
        return camera_complete;
    }

    public static boolean isVideo_complete() {
        return video_complete;
    }
}
