// Stand-in for UMP's entry point (obfuscated zza: UserMessagingPlatform's per-app component): the
// consent information (zzb) and the consent form provider (zzc, zzd). No consent server.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {

    private static zza sInstance;

    private final zzj consentInformation;
    private final zzbq forms;

    private zza(Context context) {
        consentInformation = new zzj(context);
        forms = new zzbq(consentInformation);
    }

    public static synchronized zza zza(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new zza(app != null ? app : context);
        }
        return sInstance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zzbq zzc() {
        return forms;
    }

    public zzbq zzd() {
        return forms;
    }
}
