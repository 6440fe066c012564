// Stand-in for Firebase's Preconditions (R8-named check.Checks).
package check;

public final class Checks {
    private Checks() {
    }

    public static Object requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
