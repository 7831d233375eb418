/*
 * Keeps a draggable floating record button and a drop-to-close target on screen as overlay
 * windows, provided the app may draw overlays. A confirmed tap on the button toggles a menu. A
 * drag moves the window and reveals the close target, and releasing inside a fixed zone around
 * that target removes both views and stops the service. Menu entries start recording or
 * screenshots through ScreenRecorder, broadcast a stop request, or open MainActivity. Recording
 * state lives in the shared string Constant.isRecordingStarted, which the "broadcast_actions"
 * receiver updates; a delayed runnable re-syncs the start/stop buttons and collapses the menu.
 * Receivers registered in onCreate are unregistered, and views left on screen are removed, in
 * onDestroy.
 */
package com.alradex.reocrding.videorecording.service;

import static android.content.ContentValues.TAG;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.receiver.Floatingreciver;
import com.alradex.reocrding.videorecording.receiver.Floatingswitchrecive;
import com.alradex.reocrding.videorecording.records.ScreenRecorder;
import com.alradex.reocrding.videorecording.utils.AppConstants;

public class Floating_service extends Service {



    private View mView;
    private WindowManager windowManager;
    private GestureDetector gestureDetector;
    /**
     * Window type for the button: TYPE_APPLICATION_OVERLAY on API 26 and later, TYPE_PHONE before.
     */
    private int LAYOUT_TYPE;
    private WindowManager.LayoutParams floatWindowLayoutParam;
    /**
     * Layout params of the close target window, placed once in onCreate and never moved.
     */
    private WindowManager.LayoutParams floatWindowLayoutParamcloase;
    View mViewfloatingclose;
    /**
     * Lets the drop-zone vibration fire once per entry into the zone.
     */
    Boolean canVibrate = true;
    /**
     * firstx/firsty hold the window position at touch-down. x and y receive the same computed
     * position as the layout params during a move.
     */
    int firstx = 0, firsty = 0,x,y;
    /**
     * Raw screen coordinates of the pointer at touch-down; each move is measured as a delta from
     * them.
     */
    float lasty = 0, lastx = 0;
    private int LAYOUT_TYPE_CLOSE;
    /**
     * Drop-zone centre in the button's top-left pixel coordinates, computed from display metrics
     * in onCreate.
     */
    int closeX=0 ,closeY=0;
    /**
     * Handler and runnable used by sendCallBack to re-sync the menu after a delay; both stay null
     * without overlay permission.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Last command read by the switch receiver.
     */
    String messages;

    @Override
    public void onCreate() {
        // Without overlay permission nothing is set up: no views, receivers or handler, so
        // sendCallBack is a no-op and onDestroy's unregister calls fail inside their try blocks.
        if (checkOverlayDisplayPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the NOT_EXPORTED flag limits the receiver to broadcasts from
                // this app.
                registerReceiver(floatingreciver, new IntentFilter("broadcast_actions"), RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(floatingreciver, new IntentFilter("broadcast_actions"));
            }
            // The no-argument Handler binds to the looper of the calling thread, here the main
            // thread running onCreate, so the runnable may touch views.
            handler = new Handler();
            runnable = new Runnable() {
                // Re-applies start/stop visibility from the recording state and collapses the
                // menu.
                public void run() {
                    Log.i(TAG, "onCreate: RUNNABLE");
                    if (mView != null) {
                        if (Constant.isRecordingStarted.equalsIgnoreCase("true")) {
                            mView.findViewById(R.id.stop_recording).setVisibility(View.VISIBLE);
                            mView.findViewById(R.id.start_recording).setVisibility(View.GONE);
                        } else {
                            mView.findViewById(R.id.stop_recording).setVisibility(View.GONE);
                            mView.findViewById(R.id.start_recording).setVisibility(View.VISIBLE);
                        }
                        mView.findViewById(R.id.toggle_view).setVisibility(View.GONE);
                    }
                    else
                    {
                        Log.i(TAG, "run: mView NULL");
                    }
                }
            };



            gestureDetector = new GestureDetector(this, new SingleTapConfirm());
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            // Inflated with no parent; the window manager becomes its parent in addView.
            mView = LayoutInflater.from(this).inflate(R.layout.layout_floating_window, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_PHONE;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(floatingswitchrecive, new IntentFilter("broadcast_action_switch"), RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(floatingswitchrecive, new IntentFilter("broadcast_action_switch"));
            }

            // Wraps its content and is not focusable, so key input and touches outside the button
            // go to whatever is underneath.
            floatWindowLayoutParam = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LAYOUT_TYPE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );

            // With TOP|START gravity, x and y are offsets from the top-left corner, which the drag
            // arithmetic below relies on; the button starts at (0, 100).
            floatWindowLayoutParam.gravity = Gravity.TOP | Gravity.START;
            floatWindowLayoutParam.x = 0;
            floatWindowLayoutParam.y = 100;
            windowManager.addView(mView, floatWindowLayoutParam);


            mViewfloatingclose = LayoutInflater.from(this).inflate(R.layout.layout_floating_close, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LAYOUT_TYPE_CLOSE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                LAYOUT_TYPE_CLOSE = WindowManager.LayoutParams.TYPE_PHONE;
            }

            floatWindowLayoutParamcloase = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LAYOUT_TYPE_CLOSE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );


            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Example on a 1080×2400 display: height = 400, closeX = 540, closeY = 1200 + 400 =
            // 1600, and the target window is offset by y = 400.
            int height = metrics.heightPixels / 6;
            closeX=metrics.widthPixels / 2;
            closeY= (metrics.heightPixels / 2) + height;
            floatWindowLayoutParamcloase.x = 0;
            floatWindowLayoutParamcloase.y = height;

            windowManager.addView(mViewfloatingclose, floatWindowLayoutParamcloase);


            // Initial button state: only the string "true", in any case, counts as recording.
            if (Constant.isRecordingStarted.equalsIgnoreCase("true")) {
                mView.findViewById(R.id.stop_recording).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.start_recording).setVisibility(View.GONE);
            } else {
                mView.findViewById(R.id.stop_recording).setVisibility(View.GONE);
                mView.findViewById(R.id.start_recording).setVisibility(View.VISIBLE);

            }
            // Each event goes first to the gesture detector for taps, and only then to the drag
            // logic.
            mView.findViewById(R.id.recording).setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // SingleTapConfirm returns true from onSingleTapUp, so this branch runs for
                    // the up event that ends a tap; down and move events fall through to the drag
                    // code.
                    if (gestureDetector.onTouchEvent(event)) {

                        // Flips the expanded menu between shown and hidden on each tap.
                        if(mView.findViewById(R.id.toggle_view).getVisibility()==View.GONE)
                        {
                            mView.findViewById(R.id.toggle_view).setVisibility(View.VISIBLE);
                        }
                        else if(mView.findViewById(R.id.toggle_view).getVisibility()==View.VISIBLE)
                        {
                            mView.findViewById(R.id.toggle_view).setVisibility(View.GONE);
                        }

                        if (Constant.isRecordingStarted.equalsIgnoreCase("true")) {
                            mView.findViewById(R.id.stop_recording).setVisibility(View.VISIBLE);
                            mView.findViewById(R.id.start_recording).setVisibility(View.GONE);
                        } else {
                            mView.findViewById(R.id.stop_recording).setVisibility(View.GONE);
                            mView.findViewById(R.id.start_recording).setVisibility(View.VISIBLE);
                        }
                        // Hides the close target in case an earlier drag left it visible.
                        mViewfloatingclose.findViewById(R.id.floating_close).setVisibility(View.GONE);
                        mViewfloatingclose.setVisibility(View.GONE);
                        // Schedules a re-sync 2 seconds after the tap; another tap first cancels
                        // the pending one, so the wait restarts.
                        sendCallBack(2000);
                        return true;
                    }
                    // Dragging is only possible while the menu is collapsed
                    if(mView.findViewById(R.id.toggle_view).getVisibility()==View.GONE)
                    {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Captures the window's and pointer's starting positions so each
                                // later move applies a delta to the same origin.
                                firstx = floatWindowLayoutParam.x;
                                firsty = floatWindowLayoutParam.y;
                                lastx = event.getRawX();
                                lasty = event.getRawY();
                                return true;
                            case MotionEvent.ACTION_UP:

                                // Drop zone spans closeX ±150 horizontally and from 200 above to
                                // 150 below closeY; with closeX = 540 and closeY = 1600, releasing
                                // at (600, 1500) closes the button while (600, 1800) does not.
                                if ((floatWindowLayoutParam.x>=(closeX-150) && (floatWindowLayoutParam.y>=(closeY-200)))&& (floatWindowLayoutParam.x<=(closeX+150) && (floatWindowLayoutParam.y<=(closeY+150)))) {
                                    // Removes both windows here; onDestroy then finds no parent
                                    // and skips removing them again.
                                    windowManager.removeView(mView);
                                    windowManager.removeView(mViewfloatingclose);
                                    Floating_service.this.stopSelf();
                                }
                                mViewfloatingclose.findViewById(R.id.floating_close).setVisibility(View.GONE);
                                mViewfloatingclose.setVisibility(View.GONE);
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                // The close target is shown only while a drag is in progress.
                                mViewfloatingclose.findViewById(R.id.floating_close).setVisibility(View.VISIBLE);
                                mViewfloatingclose.setVisibility(View.VISIBLE);
                                // New position = start position + pointer travel; window at (0,
                                // 100), pointer down at raw (100, 300) and moved to (250, 500)
                                // gives (150, 300).
                                floatWindowLayoutParam.x = firstx + (int) (event.getRawX() - lastx);
                                floatWindowLayoutParam.y = firsty + (int) (event.getRawY() - lasty);
                                y = firsty + (int) (event.getRawY() - lasty);
                                x = firstx + (int) (event.getRawX() - lastx);

                                // Same zone test as on release, used here only for the vibration
                                // cue.
                                if ((floatWindowLayoutParam.x>=(closeX-150) && (floatWindowLayoutParam.y>=(closeY-200)))&& (floatWindowLayoutParam.x<=(closeX+150) && (floatWindowLayoutParam.y<=(closeY+150)))) {
                                    // The canVibrate flag makes the phone buzz once per entry into
                                    // the drop zone and re-arms when the button leaves it.
                                    if (canVibrate) {
                                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        v.vibrate(300);
                                        canVibrate = false;
                                    }
                                } else {
                                    canVibrate = true;
                                }
                                // Applies the moved position to the live window.
                                windowManager.updateViewLayout(mView, floatWindowLayoutParam);
                                return true;
                        }
                    }
                    // Other actions, and any event while the menu is expanded, are left to the
                    // view's own handling.
                    return false;
                }
            });

            mView.findViewById(R.id.recording).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.findViewById(R.id.toggle_view).setVisibility(View.GONE);
                };
            });

            mView.findViewById(R.id.start_recording).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "onClick: start_recording");
                    sendCallBack(0);
                    // A Service is a ContextWrapper but not an Activity, so this picks the
                    // ContextWrapper overload, which adds only FLAG_ACTIVITY_NEW_TASK.
                    ScreenRecorder.getInstance().startRecording(Floating_service.this,Constant.START_RECORDING,true);
                }
            });


            mView.findViewById(R.id.stop_recording).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sendCallBack(0) runs the re-sync on the next looper pass, collapsing the
                    // menu before the action proceeds.
                    sendCallBack(0);
                    Intent in = new Intent("broadcast_action");
                    // Sends the same action and extra key that BroadCastReceiver produces, with
                    // the value "stop".
                    sendBroadcast(in.putExtra("notification_type", "stop"));

                }
            });
            mView.findViewById(R.id.homeactivity).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCallBack(0);
                    // NEW_TASK is needed because the activity is started from a service context
                    // rather than an activity.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });

            mView.findViewById(R.id.captureimage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raises the shared screenshot flag before the capture flow and media reload
                    // begin.
                    AppConstants.isTakingScreenshot = true;
                    sendCallBack(0);

                    ScreenRecorder.getInstance().startRecording(Floating_service.this, Constant.TAKE_SCREEN_SHOT,true);

                    // GetImagesService reloads the recording, camera-roll and image lists
                    // alongside the screenshot request.
                    Intent intent=new Intent(Floating_service.this,GetImagesService.class );
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startService(intent);

                }
            });

        }
    }
    /**
     * Cancels any pending re-sync and schedules a new one after timeOutTime milliseconds; does
     * nothing when the handler or runnable is null, as before setup or after onDestroy.
     */
    public void sendCallBack(long timeOutTime) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, timeOutTime);
        }
    }

    /**
     * Overrides Floatingreciver's relay: reads the extra whose key is "false" as the new recording
     * state and leaves the state unchanged when that extra is absent.
     */
    Floatingreciver floatingreciver = new Floatingreciver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String recordingState = intent.getExtras().getString("false");
            if(recordingState!=null)
            {
                Constant.isRecordingStarted = recordingState;
            }
        }
    };




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cleanup step has its own try, so a failure such as unregistering a receiver that
        // was never registered does not skip the remaining steps.
        try {
                if (floatingswitchrecive != null) {
                    unregisterReceiver(floatingswitchrecive);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (floatingreciver != null) {
                unregisterReceiver(floatingreciver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            // Nulling both makes any later sendCallBack a no-op.
            runnable = null;
            handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A service stopped from outside still has its views on screen; the close paths have
            // already removed theirs.
            if (mView != null && mView.getParent() != null) windowManager.removeView(mView);
            if (mViewfloatingclose != null && mViewfloatingclose.getParent() != null) windowManager.removeView(mViewfloatingclose);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reports every single-tap-up as handled, which is what makes gestureDetector.onTouchEvent
     * return true for taps.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Scans the services reported by ActivityManager and matches on fully qualified class name.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Replaces the relay of Floatingswitchrecive with handling of the forwarded command in
     * "notification_type_switch".
     */
    Floatingswitchrecive floatingswitchrecive = new Floatingswitchrecive() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messages = intent.getExtras().getString("notification_type_switch");
            // "cloasefloatingbutton" removes both views and stops the service. The timer
            // messages hide the button while a timer runs and restore it afterwards.
            if(messages.equalsIgnoreCase("cloasefloatingbutton"))
            {
                    // Removes both windows, then stopSelf leads to onDestroy, whose parent checks
                    // skip the already removed views.
                    windowManager.removeView(mView);
                    windowManager.removeView(mViewfloatingclose);
                    stopSelf();
            } else if (messages.equalsIgnoreCase("timerison")) {
                mView.findViewById(R.id.recording).setVisibility(View.GONE);
            } else if (messages.equalsIgnoreCase("timerisoff")) {
                mView.findViewById(R.id.recording).setVisibility(View.VISIBLE);
            }

        }
    };



    /**
     * Settings.canDrawOverlays reports whether the user has granted the draw-over-other-apps
     * permission.
     */
    private boolean checkOverlayDisplayPermission() {
        return Settings.canDrawOverlays(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
