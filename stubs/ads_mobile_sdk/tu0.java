/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an SDK failure.
 */
package ads_mobile_sdk;

public class tu0 extends RuntimeException {
    public tu0(Throwable cause) {
        super(cause);
    }
}
