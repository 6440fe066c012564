// Stand-in for an obfuscated Google Mobile Ads next-gen SDK exception (outside code): a signal
// generation failure carrying its error code a.
package ads_mobile_sdk;

public class tn3 extends Exception {
    public final int a;

    public tn3(int code, String message) {
        super(message);
        this.a = code;
    }
}
