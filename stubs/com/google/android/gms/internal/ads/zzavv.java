// Stand-in for the Google Mobile Ads SDK's URL-signing failure (zzavv).
package com.google.android.gms.internal.ads;

public class zzavv extends Exception {
    public zzavv(String message) {
        super(message);
    }
}
