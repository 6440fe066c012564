package app.nativead;

import ads_mobile_sdk.vo1;

/**
 * A native ad's view-side holder; sdkHandle is the SDK's ad, null until one is bound.
 */
public class NativeAdHolder {
    public vo1 sdkHandle;
}
