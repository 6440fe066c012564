/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a one-time setup flag (a).
 */
package m3;

public final class d_2 {
    public boolean a;
}
