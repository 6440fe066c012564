/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a factory of default values) (outside code).
 */
package ads.internal;

import ads_mobile_sdk.ob1;

public class d_2 extends ob1 {
    public d_2(Object value) {
        super(value);
    }
}
