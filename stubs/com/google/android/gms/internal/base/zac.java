/*
 * Stand-in for Play services' parcel helpers (obfuscated zac; outside code): zab writes a
 * Parcelable as present (1) then its body, or absent (0).
 */
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class zac {
    private zac() {
    }

    /** Writes a binder interface (its binder, or null). */
    public static void zac(Parcel parcel, android.os.IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void zab(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
