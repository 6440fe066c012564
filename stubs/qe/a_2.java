// Stand-in for Firebase Performance's AndroidLogger (obfuscated qe.a_2): writes to the log.
package qe;

import android.util.Log;

public final class a_2 {

    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
