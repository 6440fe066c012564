/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the holder of the application context (a, held weakly); d is the one holder.
 */
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

public final class g03 {
    public static final g03 d = new g03();
    public WeakReference a;
}
