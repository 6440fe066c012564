/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the script
 * engine (a: its logger, c: its metadata check, d: its storage, g: its tracker, l: whether a
 * failure falls back to d()). It is fed byte arrays and runs none here.
 */
package ads_mobile_sdk;

import ads.internal.EventLogger;
import ads.internal.ValidityChecker;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class k43 {
    public EventLogger a = new qm1();
    public ValidityChecker c;
    public cb3 d = new cb3();
    public th3 g = new th3();
    public boolean l;

    public void a(common.Mode mode, byte[] bytes, boolean last) {
    }

    /** The engine started without a program. */
    public ListenableFuture d() {
        return Futures.immediateFuture(null);
    }
}
