/*
 * Holds one tl ad handle in a final field set at construction.
 */
package app.nativead;

import ads_mobile_sdk.tl;

public final class AdHandleHolder {

    public final tl ad;

    public AdHandleHolder(tl adHandle) {
        this.ad = adHandle;
    }
}
