/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a provider in the SDK component graph) (outside code).
 */
package ads.internal;

import ads_mobile_sdk.ob1;

public class l1_2 extends ob1 {
    public l1_2(Object value) {
        super(value);
    }
}
