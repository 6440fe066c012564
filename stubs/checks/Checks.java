// Stand-in for a library's precondition checks (R8-named checks.Checks).
package checks;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
