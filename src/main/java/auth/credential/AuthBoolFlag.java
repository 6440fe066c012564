/*
 * Holds one boolean as a parcelable value that is compared and hashed by that value alone.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcel.SafeParcelBase;

import parcel.FontLoadListener;

public final class AuthBoolFlag extends SafeParcelBase {

    public static final Parcelable.Creator<AuthBoolFlag> CREATOR =
            new com.google.android.material.timepicker.l_2(7);
    public final boolean value;

    public AuthBoolFlag(boolean value) {
        this.value = Boolean.valueOf(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthBoolFlag)) {
            return false;
        }
        if (this.value != ((AuthBoolFlag) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1262 for true and 1268 for false, because Arrays.hashCode starts at 1 and
        // adds 31 times that to Boolean's 1231 or 1237.
        return Arrays.hashCode(new Object[] {Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as field 1 holding an int, 1 for true and 0 for false, framed by the begin and
        // finish calls that share the returned start.
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        FontLoadListener.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
