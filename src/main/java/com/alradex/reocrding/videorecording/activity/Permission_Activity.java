/*
 * Requests permissions through UserPermission when the allow button is tapped. On success it goes
 * to language selection if no language has been chosen yet, otherwise to MainActivity, and
 * finishes this screen either way. After a denial, when Android will no longer show a rationale
 * for either RECORD_AUDIO or READ_EXTERNAL_STORAGE, it opens this app's system settings page. A
 * result with request code 101 starts the request again.
 */
package com.alradex.reocrding.videorecording.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.SharedPreference;
import com.alradex.reocrding.videorecording.language.LanguageSelectActivity;
import com.alradex.reocrding.videorecording.permission.UserPermission;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;

public class Permission_Activity extends BaseActivity {

    TextView allow_btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        allow_btn = findViewById(R.id.allow_btn);
        allow_btn.setOnClickListener(view -> UserPermission.AskPermissionToUser(this, new UserPermission.onClickListener() {
            @Override
            public void onClick() {
                onFinishTask();
            }

            @Override
            public void denyClick() {
                notFinishTask();
            }
        }));
    }

    /**
     * shouldShowRequestPermissionRationale returns false both after a permanent denial and before
     * the first request. Only when it is false for both permissions does this open the app details
     * settings with request 1002. If either permission still allows a rationale, the denial does
     * nothing and the user can tap allow again.
     */
    public void notFinishTask() {

        if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Picks the next screen from the saved language-selected flag in PreferencesManager.
     */
    public void onFinishTask() {
        if (!PreferencesManager.getInstance(this).isLanguageSelected()) {
            launchLanguageSelectionScreen();
        } else {
            launchMainScreen();
        }
    }

    public void launchLanguageSelectionScreen() {
        try {
            Intent intent = new Intent(this, LanguageSelectActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the first-run flag before opening MainActivity; finish keeps back from returning to
     * this screen.
     */
    public void launchMainScreen() {
        try {
            SharedPreference.set_app_first_time(this, false);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only request 101 is handled. For it, permissions are requested again, and a second denial
     * restarts this screen as a new instance and finishes the current one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (101 == requestCode) {
            UserPermission.AskPermissionToUser(this, new UserPermission.onClickListener() {
                @Override
                public void onClick() {
                    onFinishTask();
                }

                @Override
                public void denyClick() {
                    startActivity(new Intent(Permission_Activity.this, Permission_Activity.class));
                    finish();
                }
            });
        }
    }
}
