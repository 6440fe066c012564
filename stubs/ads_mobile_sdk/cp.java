/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): base of a binder proxy.
 */
package ads_mobile_sdk;

import android.os.IBinder;
import android.os.IInterface;

public class cp implements IInterface {
    public final IBinder a;
    public final String b;

    public cp(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
