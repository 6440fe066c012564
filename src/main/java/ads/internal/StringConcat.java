package ads.internal;

/**
 * String building shared by the merged classes (placed here by the shrinker).
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends prefix, then value, to builder and returns the text. */
    public static String build(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
