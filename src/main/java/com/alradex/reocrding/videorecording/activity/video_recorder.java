/*
 * Shows a preview of one recorded video, with a native ad slot. The video is chosen either as the
 * first entry of the GetImagesService list, when the "path__" extra equals "path", or from a list
 * and index passed in the intent. onCreate sets videop and possition before setUpCustomToolbar,
 * init and click read them. Tapping the card opens video_open_activity in single-video mode and
 * closes this screen. Edit opens video_edit. Delete goes through a system delete request on
 * Android 11 and later, or through a confirmation dialog on earlier levels. Each of the three
 * actions first checks the file with Constant.fileexit and does nothing when it returns false.
 */
package com.alradex.reocrding.videorecording.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.adapter.VideoAdapter;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;
import com.alradex.reocrding.videorecording.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class video_recorder extends BaseActivity {
    /**
     * On RESULT_OK this only finishes the screen; nothing is removed from videop here. Any other
     * result leaves the screen open.
     */
    ActivityResultLauncher<IntentSenderRequest> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            Log.i("TAG", "onActivityResult: ");

            if (result != null && result.getResultCode() == RESULT_OK) {
                finish();
                Log.i("TAG", "onActivityResult: deleted");

            } else {
                Log.i("TAG", "onActivityResult: can not delete");
            }
        }
    });

    /**
     * Set by delete to the path being removed, and matched against list entries in the dialog's
     * delete handler.
     */
    private String removablePath = new String();

    /**
     * Request code for a delete IntentSender; resultLauncher launches the request with its own.
     */
    public static int DELETE_REQUEST_CODE = 1003;
    CardView cardView;
    ImageView imageView ;
    LinearLayout loutEdit, loutDelete;
    private AlertDialog dialog;

    List<Video_Model> videop;
    int possition;
    VideoAdapter videoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder);

        // Started before the ad request and passed to AllAdCommonClass.NativeLoad along with the
        // two ad containers.
        final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container1);
        mShimmerViewContainer.startShimmer();

        AllAdCommonClass.NativeLoad(this, findViewById(R.id.my_template1), findViewById(R.id.fram_fbnative1),mShimmerViewContainer);


        // The null check comes first so that equals is never called on a missing extra. With
        // "path__" set to "path", the service list is used at index 0; otherwise the intent's list
        // and its "videopos" index are used, with -1 when that index is absent.
        if (getIntent().getStringExtra("path__") != null && getIntent().getStringExtra("path__").equals("path")) {
            videop = GetImagesService.getVideodetailList();

            possition = 0;

        } else {

            videop = getIntent().getParcelableArrayListExtra("videodetail");
            possition = getIntent().getIntExtra("videopos", -1);
        }

        setUpCustomToolbar();
        init();
        click();
    }

    /**
     * Uses the toolbar as the action bar with a custom back icon and no default title, then sets
     * the video's name as the toolbar title.
     */
    private void setUpCustomToolbar() {
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back);
        toolBar.setTitleTextAppearance(this,R.style.Toolbar_TitleText);
        // The null and size checks plus the catch mean that a bad index, such as -1, leaves the
        // title unset instead of crashing.
        try {
            if (videop != null) {
                if (videop.size() > 0) {
                    if (videop.get(possition) != null) {
                        toolBar.setTitle(videop.get(possition).getVideoname());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The navigation icon acts like the system back action.
        toolBar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void init() {
        cardView = findViewById(R.id.card_video_recorder);
        imageView = findViewById(R.id.image_video_recorder);
        loutEdit = findViewById(R.id.loutEdit);
        loutDelete = findViewById(R.id.loutDelete);

        if (videop.get(possition) != null) {
            if (videop.get(possition).getVideopath().startsWith("content")) {
                Glide.with(this)
                        .load(videop.get(possition).getVideopath())
                        .into(imageView);
            } else {
                Glide.with(this)
                        .load("file://" + videop.get(possition).getVideopath())
                        .into(imageView);
            }
        }
    }

    /**
     * Wires the edit, delete and card actions. Each one is gated by Constant.fileexit on the
     * current path.
     */
    private void click() {
        loutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.fileexit(videop.get(possition).getVideopath(), video_recorder.this, true)) {
                    Intent intent = new Intent(video_recorder.this, video_edit.class);
                    intent.putParcelableArrayListExtra("videodetail", (ArrayList<? extends Parcelable>) videop);
                    intent.putExtra("editposition", possition);
                    // Tells video_edit that it was opened from this screen, using the value 3
                    // under "activity".
                    intent.putExtra("activity", 3);
                    startActivity(intent);
                }
            }
        });

        loutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Constant.fileexit(videop.get(possition).getVideopath(), video_recorder.this, true)) {
                    // From Android 11 the MediaStore delete request is used, because scoped
                    // storage needs user consent; earlier levels delete through the app's own
                    // dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        delete(videop.get(possition));
                    } else {
                        deletin10(videop.get(possition).getVideopath());
                    }
                }
            }
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Constant.fileexit(videop.get(possition).getVideopath(), video_recorder.this, true)) {
                    Intent intent = new Intent(video_recorder.this, video_open_activity.class);
                    // The "videoact" extra makes video_open_activity hide its next and previous
                    // buttons. Finishing here means back from the player skips this screen.
                    intent.putExtra("videoPosition", possition);
                    intent.putExtra("videoact", "videorecord");
                    intent.putParcelableArrayListExtra("videodetail", (ArrayList<? extends Parcelable>) videop);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Dismisses and forgets any current dialog. It does nothing when none is held.
     */
    private void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Shows a confirmation naming the file. Confirming deletes it directly with File.delete, and
     * cancelling only closes the dialog.
     */
    public void deletin10(String path) {
        File file = new File(path);
        hideDialog();

        final View deleteDialog = LayoutInflater.from(video_recorder.this).inflate(R.layout.delete_dialog, null);
        ((TextView) deleteDialog.findViewById(R.id.txtTitle)).setText(getString(R.string.delete_dialog_title));
        ((TextView) deleteDialog.findViewById(R.id.txtMsg)).setText(getString(R.string.delete_dialog_msg, file.getName()));
        deleteDialog.findViewById(R.id.txtSubMsg).setVisibility(View.GONE);
        TextView cancelTv = deleteDialog.findViewById(R.id.txtCancel);
        cancelTv.setOnClickListener(view -> hideDialog());
        TextView deleteTv = deleteDialog.findViewById(R.id.txtSubmit);
        deleteTv.setOnClickListener( deleteRecord -> {
            try {
                hideDialog();
                // The rest runs only when the file was actually removed. It drops list entries
                // whose path equals removablePath, ignoring case, then sends the app's refresh
                // broadcast, sets RESULT_OK and finishes.
                if (file.delete()) {
                    for (int i = 0; i < videop.size(); i++) {
                        if (videop.get(i).getVideopath().equalsIgnoreCase(removablePath)) {
                            videop.remove(i);
                            videoAdapter.notifyDataSetChanged();
                        }
                    }
                    sendBroadcast(new Intent("broadcast_actio").putExtra("notification_typ", "ssvideodatarefresh"));
                    setResult(RESULT_OK);
                    finish();

                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });

        // Not cancelable, so only the Cancel or Delete button closes the dialog. The transparent
        // window lets the custom layout's background show.
        dialog = new AlertDialog.Builder(video_recorder.this).setView(deleteDialog).setCancelable(false).show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    /**
     * Builds a one-item URI list, from the MediaStore id when there is one and from the file path
     * otherwise. The system request is launched through resultLauncher. A non-numeric id makes
     * parseLong throw; the exception is caught and printed, and no request is shown.
     */
    public void delete(Video_Model videodetail) {
        PendingIntent pedningIntent;
        try {
            removablePath = videodetail.getVideopath();
            ArrayList<Uri> list;
            list = new ArrayList<>();
            if (!Utils.isEmptyVal(videodetail.getVideoid())) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        Long.parseLong(videodetail.getVideoid()));
                if (uri != null) {
                    list.add(uri);
                }
            } else {
                Uri videouri = Utils.getUriFromFile(this, videodetail.getVideopath());
                if (videouri != null) {
                    list.add(videouri);
                }
            }
            pedningIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pedningIntent = MediaStore.createDeleteRequest(getContentResolver(), list);
                IntentSenderRequest senderRequest = new IntentSenderRequest.Builder(pedningIntent).build();
                resultLauncher.launch(senderRequest);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
