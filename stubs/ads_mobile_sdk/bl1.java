/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a request handler base) (outside code).
 */
package ads_mobile_sdk;

public class bl1 {
    public bl1(ux2 traces, kh3 options, ax0 a, fh.d0_2 scope, qr0 b) {
    }
}
