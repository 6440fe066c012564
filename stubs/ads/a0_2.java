/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * request configuration.
 */
package ads;

public class a0_2 {
    /** The hashed ids (qe.b_2.e) of the devices that get test ads. */
    public final java.util.List<String> testDeviceIds = new java.util.ArrayList<>();

    /** Whether this device is one of the test devices. */
    public boolean a(android.content.Context context) {
        return testDeviceIds.contains(qe.b_2.e(context));
    }
}
