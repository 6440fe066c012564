/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * downloader started by an ad; a() ends a download with a message.
 */
package ads_mobile_sdk;

public class cs1 {
    public static dh.h i;

    public void a(String message, cy0 callback, boolean succeeded) {
    }
}
