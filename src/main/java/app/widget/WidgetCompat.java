package app.widget;

import android.appwidget.AppWidgetManager;
import android.os.Build;

/** API-level guard for pinning widgets from inside the app (API 26+). */
public final class WidgetCompat {

    private WidgetCompat() {
    }

    public static boolean isRequestPinAppWidgetSupported(AppWidgetManager manager) {
        return Build.VERSION.SDK_INT >= 26 && manager.isRequestPinAppWidgetSupported();
    }
}
