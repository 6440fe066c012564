// Stand-in for Firebase components' cycle detector key (named T5.h in the app): an interface and
// whether it is asked for as a set.
package T5;

public final class h {
    public final Class<?> a;
    public final boolean b;

    public h(Class<?> anInterface, boolean set) {
        this.a = anInterface;
        this.b = set;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof h)) return false;
        h other = (h) o;
        return other.a.equals(a) && other.b == b;
    }

    @Override
    public int hashCode() {
        return ((a.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(b).hashCode();
    }
}
