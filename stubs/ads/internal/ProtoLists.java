/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): protobuf list helpers.
 */
package ads.internal;

import ads_mobile_sdk.j_2;

public final class ProtoLists {
    /** A changeable copy of a repeated field. */
    public static ProtoCollection mutableCopy(ProtoCollection field) {
        j_2 copy = new j_2();
        if (field instanceof java.util.Collection) {
            copy.addAll((java.util.Collection) field);
        }
        return copy;
    }
}
