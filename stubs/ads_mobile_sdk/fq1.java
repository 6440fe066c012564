/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a handler
 * of ad requests to the user; d is its scope.
 */
package ads_mobile_sdk;

public class fq1 {
    public fh.d0_2 d;
}
