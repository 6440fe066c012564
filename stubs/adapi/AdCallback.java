/*
 * Stand-in for the Google Mobile Ads next-gen SDK's interstitial ad type (outside code).
 */
package adapi;

public interface AdCallback {
}
