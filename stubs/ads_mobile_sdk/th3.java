/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an event
 * and error tracker; a is its sink.
 */
package ads_mobile_sdk;

import android.util.Log;

public class th3 {
    public Object a = new qm1();

    public void a(fl0 event, Object future) {
    }

    public void b(fl0 event) {
        Log.i("Ads", String.valueOf(event));
    }
}
