/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (the SDK component graph type) (outside code).
 */
package ads.internal;

public interface v9_2 {
    Object a = new Object();
}
