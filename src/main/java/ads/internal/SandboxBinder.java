/*
 * Binder proxy built on cp that is also typed as SandboxService; the binder and descriptor go to
 * cp.
 */
package ads.internal;

import ads_mobile_sdk.cp;

import android.os.IBinder;

public final class SandboxBinder extends cp implements SandboxService {
    public SandboxBinder(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
