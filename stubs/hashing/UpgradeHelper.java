// Stand-in for Guava's Hashing.smearedHash (package-private in the served Guava), under the name
// this code uses: spreads a hash code's bits (Murmur3 constants) before it is masked into buckets.
package hashing;

public final class UpgradeHelper {
    private static final long C1 = 0xcc9e2d51L;
    private static final long C2 = 0x1b873593L;

    private UpgradeHelper() {
    }

    public static int smear(int hashCode) {
        return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
    }

    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
