/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (an ad view that records a user touch in g) (outside code).
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class jz2 {
    public final AtomicBoolean g = new AtomicBoolean();
}
