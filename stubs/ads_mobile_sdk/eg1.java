/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the app's
 * load callback wrapped for one ad format.
 */
package ads_mobile_sdk;

public final class eg1 {
    public final Object callback;
    public final int kind;

    public eg1(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
