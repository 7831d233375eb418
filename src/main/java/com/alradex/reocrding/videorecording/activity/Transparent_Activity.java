/*
 * Relays the user from a shortcut to a started recording or screenshot, with a transparent status
 * bar. onCreate sends the user to Permission_Activity if Utils reports missing permissions.
 * Otherwise it starts RecordService and reuses the screen-capture grant cached in Constant or
 * requests a new one. startRecordingService then reads the timer preference and broadcasts a
 * screenshot request, a countdown followed by the start broadcasts, or an immediate start, and
 * finishes.
 */
package com.alradex.reocrding.videorecording.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alradex.reocrding.videorecording.App;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.CountDownTimerWithPause;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.service.RecordService;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;
import com.alradex.reocrding.videorecording.utils.Utils;

public class Transparent_Activity extends BaseActivity {
    /**
     * Request code for the screen-capture consent intent; onActivityResult only acts on this code.
     */
    public static int PERMISSION_CODES = 1;
    String isComeFrom = "";
    private AppCompatTextView txtNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        setContentView(R.layout.activity_transparent);

        txtNumber = findViewById(R.id.txtNumber);

        // Returns right away because launchPermissionScreen finishes this activity; the capture
        // steps below must not run.
        if (!Utils.checkPermissionGranted(this)) {
            launchPermissionScreen();
            return;
        }

        startService(RecordService.newIntent(this));

        // Callers must supply this extra: if it is absent, isComeFrom becomes null and
        // equalsIgnoreCase in startRecordingService throws.
        isComeFrom = getIntent().getStringExtra(Constant.KEY_COME_FROM);

        // While a granted result code and data Intent are cached in Constant, the system consent
        // prompt is skipped.
        if (Constant.record_result_code == RESULT_OK && Constant.record_data != null)
            startRecordingService();
        else
            startActivityForResult(App.mProjectionManager.createScreenCaptureIntent(), PERMISSION_CODES);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSION_CODES) {
            Log.i("TAG", "onActivityResult: ssresultcode :- " + resultCode);
            Log.i("TAG", "onActivityResult: data :- " + data);
            if (resultCode == RESULT_OK) {
                // Caches the grant so later launches can start without asking again.
                Constant.record_result_code = resultCode;
                Constant.record_data = data;
                startRecordingService();
            } else {
                // On refusal, listeners are told "permission_canceled" before the toast and
                // finish, so they can reset their state.
                sendBroadcast(new Intent("record_status_update").putExtra("record_status_update_started", "permission_canceled"));
                Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Log.e("TAG", "Unknown request code: " + requestCode);
        }
    }

    public void launchPermissionScreen() {
        Intent intent = new Intent(Transparent_Activity.this, Permission_Activity.class);
        intent.putExtra("isFromSplash", true);
        startActivity(intent);
        finish();
    }

    /**
     * Countdown length in milliseconds, derived from the timer preference.
     */
    long keytime;

    private void startRecordingService() {
        // Maps the stored label to milliseconds, e.g. "5 Sec." gives 5000; "off" or any unknown
        // label gives 0, which starts at once.
        final String value = PreferencesManager.getInstance(this).getTimerSeconds();
        if (value.equalsIgnoreCase("off")) {
            keytime = 0;
        } else if (value.equalsIgnoreCase("3 Sec.")) {
            keytime = 3000;
        } else if (value.equalsIgnoreCase("5 Sec.")) {
            keytime = 5000;
        } else if (value.equalsIgnoreCase("9 Sec.")) {
            keytime = 9000;
        } else {
            keytime = 0;
        }

        // Screenshot requests skip the countdown and the "play" status broadcast.
        if (isComeFrom.equalsIgnoreCase(Constant.TAKE_SCREEN_SHOT)) {
            sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", isComeFrom));
            finish();
        } else if (keytime > 1000) {
            sendBroadcast(new Intent("broadcast_action_switch").putExtra("notification_type_switch", "timerison"));
            txtNumber.setVisibility(View.VISIBLE);

            // Runs keytime plus one second with one-second ticks; each tick shows whole seconds
            // left by integer division, e.g. 2600 ms left shows 2.
            new CountDownTimerWithPause(keytime + 1000, 1000, true) {
                @Override
                public void onTick(long millisUntilFinished) {
                    txtNumber.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Sends the start request, tells switch listeners the timer is off, hides the
                    // number and reports "play" before closing.
                    sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", isComeFrom));
                    sendBroadcast(new Intent("broadcast_action_switch").putExtra("notification_type_switch", "timerisoff"));
                    txtNumber.setVisibility(View.GONE);
                    executeRecordingStarted();
                    finish();
                }
            }.create();
        } else {
            executeRecordingStarted();
            sendBroadcast(new Intent("broadcast_action").putExtra("notification_type", isComeFrom));
            txtNumber.setVisibility(View.GONE);

            finish();
        }
    }

    /**
     * Tells record_status_update listeners that recording has started.
     */
    public void executeRecordingStarted() {
        sendBroadcast(new Intent("record_status_update").putExtra("record_status_update_started", "play"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
