// Stand-in for the ads SDK's FutureCallback: told a future's failure or result.
package com.google.android.gms.internal.ads;

public interface zzgdj {
    void zza(Throwable throwable);

    void zzb(Object result);
}
