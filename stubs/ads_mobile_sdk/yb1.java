/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): protobuf internals; a is the empty byte array.
 */
package ads_mobile_sdk;

public final class yb1 {
    public static final byte[] a = new byte[0];
}
