// Stand-in for a Firebase switch the app sets from the premium state (obfuscated xc.b_2, static C):
// no Firebase service stands behind it here, so the stand-in keeps the value.
package xc;

public final class b_2 {

    public static volatile boolean value;

    private b_2() {
    }

    public static void C(boolean enabled) {
        value = enabled;
    }
}
