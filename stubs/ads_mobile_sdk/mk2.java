// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): a delayed timeout
// request; a refers to the client it times out, e is the delay in milliseconds.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

public class mk2 {
    public final WeakReference<wl3> a;
    public final long e;

    public mk2(wl3 client, long delayMillis) {
        this.a = new WeakReference<>(client);
        this.e = delayMillis;
    }
}
