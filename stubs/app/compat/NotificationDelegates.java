// Stand-in for Firebase Messaging's proxy-notification helpers (obfuscated): each member hands on
// to the platform NotificationManager's notification delegate (API 29).
package app.compat;

import android.app.NotificationManager;

public final class NotificationDelegates {
    /** The package that may post notifications on the app's behalf when proxying is on. */
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private NotificationDelegates() {
    }

    public static void enable(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(GMS_PACKAGE);
    }

    public static String getDelegate(NotificationManager notificationManager) {
        return notificationManager.getNotificationDelegate();
    }

    public static void clear(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
