/*
 * Shows the screenshots from the launching intent in a swipeable pager and lets the user share or
 * delete the one on screen. onCreate reads the list and start index, builds the toolbar, then Init
 * wires the pager and the two buttons, all driven by imagePossition. On API 30 and up, delete asks
 * the system for delete consent through resultLauncher. Below that, deletin10 confirms in an
 * in-app dialog and deletes the File itself. Either successful delete sets
 * Constant.isNeedToRefreshImagesAfterDelete, returns RESULT_OK and finishes this screen.
 */
package com.alradex.reocrding.videorecording.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.adapter.ImageAdapter;
import com.alradex.reocrding.videorecording.adapter.ImageFullviewAdapter;
import com.alradex.reocrding.videorecording.model.Image_Model;
import com.alradex.reocrding.videorecording.service.GetImagesService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the screenshots passed in "imagedetail", opened at "imagePosition". Share
 * and delete act on the image at imagePossition, the page being shown.
 */
public class Ssimage_open_activity extends BaseActivity {

    Toolbar toolBar;
    AppBarLayout loutAppBar;

    ViewPager viewPager;
    LinearLayout loutShare, loutDelete;
    LinearLayout ss_image_bottom;
    List<Image_Model> imagedetail;
    ImageAdapter ssimageadapter;
    ImageFullviewAdapter imageFullviewAdapter;
    /**
     * Index into imagedetail of the current page; share, delete and the delete-consent callback
     * all read it, so it must track the pager.
     */
    int imagePossition;
    /**
     * Holds at most one delete confirmation dialog; hideDialog dismisses it and clears the field.
     */
    private AlertDialog dialog;
    /**
     * Set by delete() to the path it was given; the in-app confirm handler compares list entries
     * against it.
     */
    public String removablePath = new String();
    ArrayList<Uri> removableList = new ArrayList<>();

    /**
     * Registered in a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires; it receives the outcome of the system delete prompt that
     * delete() launches.
     */
    ActivityResultLauncher<IntentSenderRequest> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.i("TAG", "onActivityResult: ");
                    // Only RESULT_OK means the system removed the file; a cancel or refusal only
                    // logs, and the user stays on the current image.
                    if (result != null && result.getResultCode() == RESULT_OK) {
                        Constant.isNeedToRefreshImagesAfterDelete = true;
                        // Drops the entry at the current page index from the list GetImagesService
                        // holds, using the index taken from imagedetail.
                        GetImagesService.getImagedetailList().remove(imagePossition);
                        setResult(RESULT_OK);
                        finish();
                        Log.i("TAG", "onActivityResult: deleted");
                    } else {
                        Log.i("TAG", "onActivityResult: can not delete");
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssimage_open);

        Intent intent = getIntent();
        imagedetail = intent.getParcelableArrayListExtra("imagedetail");
        // Callers must pass a valid index: with the -1 default, Init's
        // imagedetail.get(imagePossition) throws IndexOutOfBoundsException.
        imagePossition = intent.getIntExtra("imagePosition", -1);

        // The toolbar is set up before Init so the first setImageTitle call finds toolBar and
        // shows the opening image's name.
        setUpCustomToolbar();
        Init();
    }

    private void setUpCustomToolbar() {
        toolBar = findViewById(R.id.toolBar);
        loutAppBar = findViewById(R.id.loutAppBar);

        // Must run before the getSupportActionBar calls below, which would otherwise return null.
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back);

        toolBar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);

        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The null check makes calls before the toolbar exists do nothing instead of throwing.
     */
    public void setImageTitle(String title) {
        if (toolBar != null) {
            toolBar.setTitle(title);
        }
    }


    private void Init() {
        viewPager = findViewById(R.id.ssimage_open);
        loutShare = findViewById(R.id.loutShare);
        loutDelete = findViewById(R.id.loutDelete);
        ss_image_bottom = findViewById(R.id.ss_image_bottom);

        imageFullviewAdapter = new ImageFullviewAdapter(getApplicationContext(), imagedetail, "ssimage");

        viewPager.setAdapter(imageFullviewAdapter);
        // The page listener is not attached yet, so this jump does not update the title; the next
        // line sets it explicitly.
        viewPager.setCurrentItem(imagePossition);
        setImageTitle(imagedetail.get(imagePossition).getImagename());


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the toolbar title and the image that share and delete act on matched to the
                // page being shown.
                imagePossition = position;
                setImageTitle(imagedetail.get(position).getImagename());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        loutDelete.setOnClickListener(v -> {
            // MediaStore.createDeleteRequest exists only from API 30; older versions take the
            // dialog path that deletes the file directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                delete(imagedetail.get(imagePossition).getImagepath());
            } else {
                deletin10(imagedetail.get(imagePossition).getImagepath());
            }

        });
        loutShare.setOnClickListener(v -> {
            try {
                // Scanning the path yields a MediaStore content Uri to share; if the scan returns
                // a null Uri, no chooser appears.
                MediaScannerConnection.scanFile(this, new String[]{imagedetail.get(imagePossition).getImagepath()},
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                if (uri != null) {
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("image/*");
                                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                    sharingIntent.putExtra(
                                            Intent.EXTRA_SUBJECT,
                                            getResources().getString(R.string.in_app_name));
                                    // Lets the app picked in the chooser open the content Uri.
                                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    startActivity(Intent.createChooser(sharingIntent, "Choose one..."));
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Asks for confirmation in a custom non-cancelable dialog, then deletes the file on disk and
     * finishes with RESULT_OK.
     */
    private void deletin10(String imagepath) {
        File file = new File(imagepath);
        // Dismisses any dialog already open so only one confirmation is ever showing.
        hideDialog();
        View deleteview = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
        ((TextView) deleteview.findViewById(R.id.txtTitle)).setText(getString(R.string.delete_dialog_title));
        ((TextView) deleteview.findViewById(R.id.txtMsg)).setText(getString(R.string.delete_dialog_msg, file.getName()));
        deleteview.findViewById(R.id.txtSubMsg).setVisibility(View.GONE);

        TextView txtCancel, txtSubmit;
        txtCancel = deleteview.findViewById(R.id.txtCancel);
        txtSubmit = deleteview.findViewById(R.id.txtSubmit);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDialog();
            }
        });
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDialog();
                // If File.delete returns false, the dialog is simply closed and the activity stays
                // open with the list unchanged.
                if (file.delete()) {
                    for (int i = 0; i < imagedetail.size(); i++) {
                        if (imagedetail.get(i).getImagepath().equalsIgnoreCase(removablePath)) {
                            imagedetail.remove(i);
                            ssimageadapter.notifyDataSetChanged();
                        }
                    }
                    // Rescanning the now-missing path lets MediaStore drop its entry; the refresh
                    // broadcast is sent only after that scan completes.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imagepath},
                            null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    sendBroadcast(new Intent("broadcast_actio").putExtra("notification_typ", "ssiamgedatarefresh"));
                                }
                            });
                    Constant.isNeedToRefreshImagesAfterDelete = true;
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // Not cancelable, so back or an outside tap does not close it; only Cancel or Submit do.
        dialog = new AlertDialog.Builder(this).setView(deleteview).setCancelable(false).show();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Resolves the file to a MediaStore Uri, then launches the system delete prompt; the result
     * arrives in resultLauncher.
     */
    private void delete(String imagepath) {
        removableList.add(Uri.parse(imagepath));
        removablePath = imagepath;
        ArrayList<Uri> arrayList = new ArrayList<>();
        // createDeleteRequest needs MediaStore content URIs, not a file path, so the Uri comes
        // from this scan.
        MediaScannerConnection.scanFile(this, new String[]{imagepath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String s, Uri uri) {
                arrayList.add(uri);
                PendingIntent pendingIntent = null;
                try {
                    // Repeats the API 30 guard inside the callback because createDeleteRequest is
                    // not available below that level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        pendingIntent = MediaStore.createDeleteRequest(getContentResolver(), arrayList);
                        resultLauncher.launch(new IntentSenderRequest.Builder(pendingIntent).build());
                    }
                } catch (Exception sendIntentException) {
                    Log.d("TAG", "onScanCompleted: ");
                }
            }
        });
    }
}
