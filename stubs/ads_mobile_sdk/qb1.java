/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * repeated protobuf field of a count c; a(capacity) is a changeable copy with room for more.
 */
package ads_mobile_sdk;

import ads.internal.ProtoList;

public class qb1 extends j_2 {
    public int c;

    public ProtoList a(int capacity) {
        qb1 copy = new qb1();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        copy.c = copy.size();
        return copy;
    }
}
