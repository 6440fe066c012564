/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a failure passed on unchanged.
 */
package ads.internal;

public class y2_2 extends RuntimeException {
    public y2_2(String message) {
        super(message);
    }
}
