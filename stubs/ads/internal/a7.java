/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (holder of shared factories) (outside code).
 */
package ads.internal;

public final class a7 {
    public static final d_2 v = new d_2(null);
}
