/*
 * Stand-in for the AndroidX core permission/receiver helpers (ContextCompat, ActivityCompat) under
 * the short name the decompiled code uses: each member hands on to the real AndroidX call.
 */
package compat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** flags: ContextCompat.RECEIVER_EXPORTED (2) or RECEIVER_NOT_EXPORTED (4). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, broadcastPermission, null, flags);
    }
}
