// Stand-in for the Google Mobile Ads SDK's LoadAdError (obfuscated com.google.android.gms.ads.n)
// (outside code): an AdError of a failed load, with the response info when there was a response.
package com.google.android.gms.ads;

public final class n extends a_2 {
    public final Object responseInfo;

    public n(int code, String message, String domain, a_2 cause, Object responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
