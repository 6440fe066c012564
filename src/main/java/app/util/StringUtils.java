package app.util;

/** String building helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends a then b to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Joins the parts in order into one string. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
