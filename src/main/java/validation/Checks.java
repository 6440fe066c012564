package validation;

/**
 * Checks for enum values kept as ints (0 stands for null, 1 for the first constant).
 */
public final class Checks {
    private Checks() {
    }

    /** A null (0) value is not allowed for the named parameter. */
    public static void requireValid(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /** For example, (3, "Could not convert ", " to State") gives "Could not convert 3 to State". */
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
