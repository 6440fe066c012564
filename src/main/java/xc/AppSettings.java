package xc;

import android.content.Context;
import android.text.TextUtils;

import config.FeatureFlags;

/**
 * Ad unit ids: the remote setting under a key (e.g. "AdNativeSplash") when one is set, else the
 * id bundled as a string resource.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static String i(Context context, String key, int defaultResId) {
        String value = FeatureFlags.getInstance().getString(key);
        return TextUtils.isEmpty(value) ? context.getString(defaultResId) : value;
    }
}
