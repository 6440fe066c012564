/*
 * Stand-in for the Google Mobile Ads next-gen SDK's MediaContent type (outside code), under the
 * name the app code uses.
 */
package app.nativead;

public interface MediaContent {
}
