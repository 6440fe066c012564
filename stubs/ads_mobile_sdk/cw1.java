/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): b is the main
 * thread handler the native ad views post to.
 */
package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

public final class cw1 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
