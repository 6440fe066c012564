/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad
 * loader. No network: it loads nothing.
 */
package ads_mobile_sdk;

import ads.AdError;
import ads.AdErrorCode;

public final class xn2 {
    /** Loads an ad: the callback is told at once that there is no fill. */
    public void a(eg1 request) {
        if (request.callback instanceof s2.l_2) {
            ((s2.l_2) request.callback).onAdFailedToLoad(new AdError(AdErrorCode.NO_FILL, "No fill.", null));
        }
    }
}
