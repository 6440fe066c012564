/*
 * Stand-in for Google Mobile Ads next-gen SDK helpers (outside code): the position of an enum
 * value in its switch, and a message joined through a builder.
 */
package ads.internal;

public final class Util {
    public static int ordinal(Enum value) {
        return value.ordinal();
    }

    public static String join(Object first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }
}
