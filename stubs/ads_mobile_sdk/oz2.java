/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): a request waiting
 * for its service connection; a is where its result goes (null when nobody waits for one).
 */
package ads_mobile_sdk;

import task.PendingResult;

public class oz2 {
    public final PendingResult a;

    public oz2(PendingResult result) {
        this.a = result;
    }
}
