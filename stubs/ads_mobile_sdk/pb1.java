/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the holder of the application context (b.a).
 */
package ads_mobile_sdk;

import android.content.Context;

public final class pb1 {
    public static final pb1 b = new pb1();
    public Context a;
}
