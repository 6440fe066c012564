/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad player; a(reason) closes it for that reason.
 */
package ads.internal;

import ads_mobile_sdk.ev;

public final class q6_2 {
    public ev closeReason;

    public void a(ev reason) {
        closeReason = reason;
    }
}
