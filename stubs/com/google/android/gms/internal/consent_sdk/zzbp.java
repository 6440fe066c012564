// Stand-in for UMP's form load failure callback (obfuscated zzbp).
package com.google.android.gms.internal.consent_sdk;

import ump.ConsentFormListener;

public final class zzbp {

    public final ConsentFormListener listener;

    public zzbp(ConsentFormListener listener) {
        this.listener = listener;
    }
}
