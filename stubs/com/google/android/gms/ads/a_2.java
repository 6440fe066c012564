// Stand-in for the Google Mobile Ads SDK's AdError (obfuscated com.google.android.gms.ads.a_2)
// (outside code): an error code, its message and the SDK domain.
package com.google.android.gms.ads;

public class a_2 {
    public final int code;
    public final String message;
    public final String domain;
    public final a_2 cause;

    public a_2(int code, String message, String domain, a_2 cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + " Message: " + message + " Domain: " + domain + " }";
    }
}
