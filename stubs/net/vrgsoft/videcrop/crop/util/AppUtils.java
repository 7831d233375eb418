package net.vrgsoft.videcrop.crop.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.alradex.reocrding.videorecording.databinding.ProgressDialogBinding;

/**
 * Part of a small replacement for a video crop library: one progress dialog at a time, shown while
 * work runs.
 */
public class AppUtils {
    private static AlertDialog progressDialog;

    public static void showProgressDialog(Activity activity, int messageRes) {
        hideProgressDialog();
        progressDialog = new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setView(ProgressDialogBinding.inflate(activity.getLayoutInflater()).getRoot())
                .setCancelable(false)
                .show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
