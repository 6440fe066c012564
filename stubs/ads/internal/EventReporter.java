/*
 * Stand-in for a Google Mobile Ads next-gen SDK type (outside code): reports how a full-screen ad
 * was left.
 */
package ads.internal;

import ads_mobile_sdk.ev;

public interface EventReporter {
    void report(ev reason);
}
