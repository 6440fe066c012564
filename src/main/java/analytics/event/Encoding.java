/*
 * Value object wrapping a non-null name. Equality and hash depend only on that name, so instances
 * built from equal strings act as the same map key.
 */
package analytics.event;

public final class Encoding {
    public Encoding(String str) {
        if (null == str) {
            throw new NullPointerException("name is null");
        } else {
            name = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) obj;
        return name.equals(encoding.name);
    }

    @Override
    public final int hashCode() {
        // The name's hash is XORed with a fixed constant; equal names still produce equal hashes.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

    public final String name;
}
