/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): holds the
 * last snapshot (f).
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class u83 {
    public final AtomicReference f = new AtomicReference();
}
