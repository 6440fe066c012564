/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad session; a(session) ends it.
 */
package ads_mobile_sdk;

public final class qf2 {
    public boolean ended;

    public static void a(qf2 session) {
        session.ended = true;
    }
}
