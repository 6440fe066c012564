// Stand-in for remote config's fetch handler constants (obfuscated bf.h): i = default minimum
// fetch interval, 12 hours in seconds.
package bf;

public final class h {

    public static final long i = 43200L;

    private h() {
    }
}
