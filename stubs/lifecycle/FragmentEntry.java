// Stand-in for AndroidX fragment's internal record of one fragment (R8-named lifecycle.FragmentEntry).
package lifecycle;

public class FragmentEntry {
    public final Object fragment;

    public FragmentEntry(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return String.valueOf(fragment);
    }
}
