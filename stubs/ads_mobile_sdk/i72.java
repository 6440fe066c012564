/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the SDK's one process-wide state: c its signals, d its device state watcher.
 */
package ads_mobile_sdk;

public final class i72 {
    private static final i72 INSTANCE = new i72();
    public n9.a_2 c;
    public zi0 d;

    public static i72 a() {
        return INSTANCE;
    }
}
