// Stand-in for the Google Mobile Ads SDK's flag holder (zzbeq): zzd is the ad query path flag,
// pointing at this machine since the stand-in does no network.
package com.google.android.gms.internal.ads;

public final class zzbeq {
    public static final zzbeq zzd = new zzbeq("localhost/ads");

    private final Object value;

    public zzbeq(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
