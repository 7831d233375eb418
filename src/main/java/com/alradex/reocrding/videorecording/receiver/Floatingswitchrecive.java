/*
 * Relays each received broadcast as "broadcast_action_switch", with its action in the
 * "notification_type_switch" extra, which Floating_service's switch receiver reads as a command.
 */
package com.alradex.reocrding.videorecording.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Floatingswitchrecive extends BroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intents = new Intent("broadcast_action_switch");
        context.sendBroadcast(intents.putExtra("notification_type_switch",intent.getAction()));
    }
}
