/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an SDK task that timed out.
 */
package ads_mobile_sdk;

public class uw0 extends RuntimeException {
    public uw0(ads.render.c2_2 cause) {
        super(cause);
    }
}
