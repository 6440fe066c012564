// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo under its R8 name (package-private in the
// real class): which fragment (o, its "who") started a request, and the request code.
package androidx.fragment.app;

public class E_2 {
    public final String o;
    public final int requestCode;

    public E_2(String who, int requestCode) {
        this.o = who;
        this.requestCode = requestCode;
    }
}
