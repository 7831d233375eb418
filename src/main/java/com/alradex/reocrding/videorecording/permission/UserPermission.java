package com.alradex.reocrding.videorecording.permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alradex.reocrding.videorecording.utils.Utils;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for the runtime permissions that Utils.checkPermissionGranted checks.
 */
public class UserPermission {

    public interface onClickListener {
        void onClick();

        void denyClick();
    }

    /**
     * Calls onClick at once when every permission is granted. Otherwise it asks for them and calls
     * onClick when all are granted, denyClick when any is refused. The request is registered with
     * the activity's result registry directly, so it may be made after the activity has started.
     */
    public static void AskPermissionToUser(Activity activity, onClickListener listener) {
        if (Utils.checkPermissionGranted(activity)) {
            listener.onClick();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "user_permission_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    if (Utils.checkPermissionGranted(activity)) {
                        listener.onClick();
                    } else {
                        listener.denyClick();
                    }
                }));
        launcher.get().launch(Utils.getRequiredPermissions());
    }
}
