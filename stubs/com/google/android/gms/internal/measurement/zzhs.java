// Stand-in for one queued Google Analytics measurement event (obfuscated zzhs): when it happened
// (zzf, epoch milliseconds) and its serialized size in bytes (zzcn).
package com.google.android.gms.internal.measurement;

public final class zzhs {
    private final long timestampMillis;
    private final int serializedSize;

    public zzhs(long timestampMillis, int serializedSize) {
        this.timestampMillis = timestampMillis;
        this.serializedSize = serializedSize;
    }

    public long zzf() {
        return timestampMillis;
    }

    public int zzcn() {
        return serializedSize;
    }
}
