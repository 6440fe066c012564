/*
 * Stand-in for an R8-merged Parcelable.Creator class of Play services' FIDO types (outside code).
 * The app only writes these types; reading them back is not supported here.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialParcelCreator implements Parcelable.Creator {
    public final int kind;

    public CredentialParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("Reading FIDO type " + kind + " is not supported");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
