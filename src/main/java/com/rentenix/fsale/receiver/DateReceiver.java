/*
 * Broadcast receiver that, for any intent delivered to it, only writes an error-level log line
 * tagged appdev.
 */
package com.rentenix.fsale.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("appdev","receiver");
    }
}
