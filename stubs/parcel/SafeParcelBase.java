/*
 * Stand-in for Play services' base of safe-parcelable classes (outside code).
 */
package parcel;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
