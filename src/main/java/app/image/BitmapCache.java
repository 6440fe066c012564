/*
 * Holds cached bitmaps by key for one drawable callback and normalizes a base path. Bitmap swaps
 * and recycling are guarded by a lock that every instance shares.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import asset.CachedBitmap;

import java.util.HashMap;
import java.util.Map;

public final class BitmapCache {
    public final HashMap entries;
    public final Context context;
    public String basePath;

    /**
     * Because this is static, setBitmap and recycleBitmaps on all caches in the process wait on
     * this one monitor.
     */
    public static final Object LOCK = new Object();

    public BitmapCache(Drawable.Callback drawableCallback, String base, HashMap entries) {
        basePath = base;
        // Appends a trailing slash when it is missing, so "img" becomes "img/". A null or empty
        // base is kept as given.
        if (!TextUtils.isEmpty(base) && base.charAt(base.length() - 1) != '/') {
            basePath = base + "/";
        }

        if (drawableCallback instanceof View) {
            context = ((View) drawableCallback).getContext();
            this.entries = entries;
        } else {
            // Without a View there is no Context, so the supplied map is ignored and an empty one
            // is used.
            this.entries = new HashMap();
            context = null;
        }
    }

    public final void setBitmap(String key, Bitmap bitmap) {
        // Expects the key to already be present, because the lookup result is cast and written to
        // directly.
        synchronized (LOCK) {
            ((CachedBitmap) entries.get(key)).bitmap = bitmap;
        }
    }

    public final void recycleBitmaps() {
        synchronized (LOCK) {
            for (Object o : entries.entrySet()) {
                CachedBitmap cachedBitmap = (CachedBitmap) ((Map.Entry) o).getValue();

                if (cachedBitmap.bitmap != null) {
                    cachedBitmap.bitmap.recycle();
                    cachedBitmap.bitmap = null;
                }
            }
        }
    }
}
