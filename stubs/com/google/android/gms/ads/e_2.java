// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated com.google.android.gms.ads.e_2)
// (outside code). a(Context) tells whether this device is a registered test device; none is
// registered here.
package com.google.android.gms.ads;

import android.content.Context;

public final class e_2 {

    e_2() {
    }

    public boolean a(Context context) {
        return false;
    }

    /** AdRequest.Builder: a() builds the request. */
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
