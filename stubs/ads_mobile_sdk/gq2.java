/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (the ad loader factory) (outside code).
 */
package ads_mobile_sdk;

import ads.internal.l1_2;

public final class gq2 extends ob1 {
    public gq2(l1_2 a, ah0 b, nj0 c, l1_2 d, l1_2 e, nj0 f, ob1 format, l1_2 h, ob1 disabled, nj0 config,
            ob1 request, ab0 l, nj0 m, int kind) {
        super(null);
    }

    /** Makes the ad loader. */
    @Override
    public Object get() {
        return new xn2();
    }
}
