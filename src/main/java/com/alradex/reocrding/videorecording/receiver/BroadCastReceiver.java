/*
 * Relays each received broadcast as a new "broadcast_action" broadcast, with the received action
 * string in the "notification_type" extra.
 */
package com.alradex.reocrding.videorecording.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intents = new Intent("broadcast_action");
        context.sendBroadcast(intents.putExtra("notification_type",intent.getAction()));
    }
}
