/*
 * Relays each received broadcast as a new "broadcast_actio" broadcast, with the received action
 * string in the "notification_typ" extra.
 */
package com.alradex.reocrding.videorecording.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadCastReceivers extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intents = new Intent("broadcast_actio");
        context.sendBroadcast(intents.putExtra("notification_typ",intent.getAction()));
    }
}
