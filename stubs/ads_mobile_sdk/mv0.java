/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an SDK failure.
 */
package ads_mobile_sdk;

public class mv0 extends RuntimeException {
    public mv0(Throwable cause) {
        super(cause);
    }
}
