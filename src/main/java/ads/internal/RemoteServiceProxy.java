/*
 * Exposes RemoteInterface over a cp proxy built from an IBinder and a string.
 */
package ads.internal;

import ads_mobile_sdk.cp;

import android.os.IBinder;

public final class RemoteServiceProxy extends cp implements RemoteInterface {
    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
