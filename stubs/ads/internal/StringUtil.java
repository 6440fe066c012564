/*
 * Stand-in for a Google Mobile Ads next-gen SDK helper (outside code): a prefix and a number.
 */
package ads.internal;

public final class StringUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
