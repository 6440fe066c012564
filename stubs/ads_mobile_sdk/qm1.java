/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the event
 * logger (n: its lock, q: the builder of its log message); errors go to the Android log.
 */
package ads_mobile_sdk;

import android.util.Log;

import ads.internal.EventLogger;

public class qm1 implements EventLogger {
    public final Object n = new Object();
    public final iu0 q = new iu0(new t7_2());

    public void a(int eventId, long value, Throwable error, Object extra) {
        Log.w("Ads", "event " + eventId, error);
    }
}
