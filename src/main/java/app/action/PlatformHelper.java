/*
 * Static one-call wrappers around platform APIs: building and muting notification channels,
 * clearing or setting color space and config fields on bitmap decode options, pinning a widget,
 * and starting a foreground service. None of them hold state, and each passes its argument
 * straight to the platform call.
 */
package app.action;

import android.app.NotificationChannel;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class PlatformHelper {
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearSound(NotificationChannel notificationChannel) {
        // Null sound and null attributes leave the channel silent. Channel settings like this take
        // effect only if applied before the channel is registered with NotificationManager.
        notificationChannel.setSound(null, null);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel createToggleChannel() {
        // Channel id and visible name are both "Toggle". Importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("Toggle", "Toggle", 4);
    }

    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void requestPinWidget(AppWidgetManager appWidgetManager, ComponentName componentName) {
        // The extras and success callback are both null, so the caller gets no notice when the
        // user accepts. The boolean result is dropped.
        appWidgetManager.requestPinAppWidget(componentName, null, null);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The platform requires a service started this way to call startForeground soon after it
        // starts.
        context.startForegroundService(intent);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
