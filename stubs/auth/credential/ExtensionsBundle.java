/*
 * Stand-in for a Play services FIDO class the app code names (outside code): a part of a credential request, written empty.
 */
package auth.credential;

import android.os.Parcel;

import parcel.SafeParcelBase;

public class ExtensionsBundle extends SafeParcelBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
