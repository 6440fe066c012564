/*
 * Holds one bu1 ad result, the type populateNativeAd binds, in a final field.
 */
package app.nativead;

import ads_mobile_sdk.bu1;

public final class AdHolder {

    public final bu1 ad;

    public AdHolder(bu1 adResult) {
        this.ad = adResult;
    }
}
