/*
 * Stand-in for Firebase datatransport's AlarmManagerSchedulerBroadcastReceiver (outside code, not
 * served; nothing is uploaded): the alarm that wakes the upload scheduler. a is the static the
 * code reads before its work, which only makes the class load.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
