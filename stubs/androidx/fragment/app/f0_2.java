// Stand-in for FragmentManager.LaunchedFragmentInfo under its R8 name (package-private in the real
// library): a the requesting fragment's who, b its request code.
package androidx.fragment.app;

public final class f0_2 {
    public final String a;
    public final int b;

    public f0_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
