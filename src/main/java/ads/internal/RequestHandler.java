/*
 * Final bl1 subclass with no behaviour of its own; all five constructor arguments go unchanged to
 * bl1.
 */
package ads.internal;

import ads_mobile_sdk.ax0;
import ads_mobile_sdk.bl1;
import ads_mobile_sdk.kh3;
import ads_mobile_sdk.qr0;
import ads_mobile_sdk.ux2;

public final class RequestHandler extends bl1 {
    public RequestHandler(ux2 ux, kh3 kh, ax0 ax, fh.d0_2 scope, qr0 qr) {
        super(ux, kh, ax, scope, qr);
    }
}
