/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the debug menu dialog owner (b_3: its scope, k: whether a dialog is open).
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class cg0 {
    public final AtomicBoolean k = new AtomicBoolean();
    public fh.d0_2 b_3;

    /** Runs the debug menu choice named by option. */
    public static void a(cg0 owner, String option) {
        owner.k.set(false);
    }
}
