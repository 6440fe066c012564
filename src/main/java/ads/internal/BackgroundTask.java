/*
 * Background task whose only work is clearing the shared CacheHolder.cached value and returning
 * null.
 */
package ads.internal;

import ads_mobile_sdk.v52;

public final class BackgroundTask extends v52 {
    @Override
    public final Object doInBackground(Object[] params) {
        CacheHolder.cached = null;
        return null;
    }

    public BackgroundTask(nc.o0_2 callback) {
        super(callback);
    }
}
