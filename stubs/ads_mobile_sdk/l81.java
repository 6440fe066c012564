/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the task that opens the ad inspector of a session (kind 0: by flick, 1: by shake).
 */
package ads_mobile_sdk;

public final class l81 {
    public final d91 session;
    public final int kind;

    public l81(d91 session, Object completion, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
