package config;

import android.os.Build;

/**
 * Whether widget lists can be handed over as RemoteViews.RemoteCollectionItems (API 31+);
 * otherwise they are bound to a RemoteViewsService.
 */
public final class ConfigCheck {

    private ConfigCheck() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
