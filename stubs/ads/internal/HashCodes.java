/*
 * Stand-in for a Google Mobile Ads next-gen SDK hash helper (outside code): folds one more value
 * into a data-class hash, (hash + value's hash) * 31, a null value counting 0.
 */
package ads.internal;

public final class HashCodes {
    public static int combine(int hash, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }
}
