/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a closable ad component; c() closes it.
 */
package ads_mobile_sdk;

public final class u30 {
    public boolean closed;

    public void c() {
        closed = true;
    }
}
