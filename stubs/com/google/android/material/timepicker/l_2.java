/*
 * Stand-in for an R8-merged Parcelable.Creator class of Play services' FIDO types, placed by R8
 * in a Material package (outside code). The app only writes these types; reading them back is
 * not supported here.
 */
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class l_2 implements Parcelable.Creator {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 5) {
            // Kind 5 is the app's own consent snapshot (start helper).
            return new app.consent.PublisherConsent(parcel);
        }
        throw new UnsupportedOperationException("Reading FIDO type " + kind + " is not supported");
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 5) {
            return new app.consent.PublisherConsent[size];
        }
        return new Object[size];
    }
}
