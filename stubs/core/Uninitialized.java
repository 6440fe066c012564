// Stand-in for Kotlin's internal UNINITIALIZED_VALUE marker, named core.Uninitialized in the app.
package core;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
    }
}
