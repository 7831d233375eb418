/*
 * Rebroadcasts each received broadcast as "broadcast_actions", using the received action string as
 * the extra's key and "false" as its value.
 */
package com.alradex.reocrding.videorecording.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Floatingreciver extends BroadcastReceiver  {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intents = new Intent("broadcast_actions");
        context.sendBroadcast(intents.putExtra(intent.getAction(),"false"));
    }
}
