/*
 * Stand-in for AndroidX NotificationManagerCompat under the short name the decompiled code uses:
 * it holds the system NotificationManager in `manager`, as the real class does.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {

    public final Context context;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
