// Stand-in for an ads SDK internal receiver of a future's outcome (no network).
package com.google.android.gms.internal.ads;

import api.ApiResult;

public class zzdes {
    public ApiResult result;
    public String error;

    public void zza(ApiResult result) {
        this.result = result;
    }

    public void zzb(String error) {
        this.error = error;
    }
}
