/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a repeated protobuf field as a list; a: whether it may be changed.
 */
package ads_mobile_sdk;

import java.util.ArrayList;

import ads.internal.ProtoCollection;

public class j_2 extends ArrayList implements ProtoCollection, ads.internal.ProtoList {
    public boolean a = true;
}
