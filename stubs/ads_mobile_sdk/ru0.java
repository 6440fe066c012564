/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * holder of the SDK's component graph; a() returns the one sb0 component.
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ru0 {
    /** Set once the SDK's workers have been started. */
    public static final AtomicBoolean d = new AtomicBoolean();
    /** Holds the component graph once made (a). */
    public static final e7_2 b = new e7_2(null, 0);
    private static sb0 component;
    /** The one holder. */
    public static final ru0 a = new ru0();

    public static synchronized Object a() {
        if (component == null) {
            component = new sb0();
        }
        return component;
    }
}
