/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (a marker type) (outside code).
 */
package ads.internal;

public interface Marker {
}
