/*
 * Declares a broadcast receiver whose onReceive handler is empty, so received intents trigger no
 * action.
 */
package com.lorlavik.note.job.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmRescheduleReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, Intent intent) {
    }
}
