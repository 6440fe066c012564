/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): a loaded native
 * ad; a is its controller, b_3 its internal ad.
 */
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public class bu1 {
    public Object a;
    public InternalNativeAd b_3;
}
