package androidx.fragment.app;

/**
 * R8 outline class under the name the code gives it: the string-building steps that many call
 * sites shared, pulled out into static helpers.
 */
public final class T_2 {
    /** Appends the three parts to builder and returns the whole text. */
    public static String n(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** Starts a builder with prefix, value and then suffix. */
    public static StringBuilder p(String prefix, String suffix, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Starts a builder with the three parts in order. */
    public static StringBuilder q(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
