/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): fetched metadata; q() is the empty one.
 */
package ads_mobile_sdk;

public class jl2 {
    private static final jl2 EMPTY = new jl2();

    /** Its entries. */
    public ads.internal.ProtoList o() {
        return new j_2();
    }

    public static jl2 q() {
        return EMPTY;
    }
}
