/*
 * Static one-line helpers over platform APIs. They read and clear the out fields and the preferred
 * color space of BitmapFactory.Options, build java.time Durations, and ask AppWidgetManager to pin
 * a widget. Each method only forwards to one platform call or field, so the API level of that call
 * applies to whoever calls it.
 */
package image.decode;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.Duration;

public abstract class BitmapOptions {
    
    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static ColorSpace getSrgbColorSpace() {
        // Returns the named sRGB instance from ColorSpace.get.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static ColorSpace getOutColorSpace(BitmapFactory.Options options) {
        return options.outColorSpace;
    }

    public static Duration getZeroDuration() {
        return Duration.ofSeconds(0);
    }

    public static Duration millisToDuration(long millis) {
        return Duration.ofMillis(millis);
    }

    public static void requestPinWidget(AppWidgetManager manager, ComponentName provider, PendingIntent success) {
        // The null extras bundle passes no preview or configuration data, and success is sent once
        // the widget is pinned.
        manager.requestPinAppWidget(provider, null, success);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null lets the decoder choose the color space itself.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static Duration secondsToDuration(long seconds) {
        return Duration.ofSeconds(seconds);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

}
