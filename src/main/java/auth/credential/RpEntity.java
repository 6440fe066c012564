/*
 * Holds a relying party's id, name and optional icon as a parcelable value that is compared field
 * by field.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.Arrays;

import parcel.SafeParcelBase;

import parcel.FontLoadListener;

/** RpEntity holds the id, name and icon of a relying party. */
public final class RpEntity extends SafeParcelBase {

    public static final Parcelable.Creator<RpEntity> CREATOR =
            new com.google.android.material.timepicker.l_2(18);
    public final String id;
    public final String name;
    public final String icon;

    public RpEntity(String id, String name, String icon) {
        // id and name pass through f0_2.g before being stored; icon does not, and may be any
        // value, including null.
        f0_2.g(id);
        this.id = id;
        f0_2.g(name);
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RpEntity)) {
            return false;
        }
        RpEntity rpEntity = (RpEntity) obj;
        if (!f0_2.j(this.id, rpEntity.id)
                || !f0_2.j(this.name, rpEntity.name)
                || !f0_2.j(this.icon, rpEntity.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same three fields that equals compares, with a null icon counted as
        // 0.
        return Arrays.hashCode(new Object[] {this.id, this.name, this.icon});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The strings are written as numbers 2, 3 and 4 in field order, framed by the begin and
        // finish calls that share the returned start.
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        FontLoadListener.writeString(parcel, 2, this.id, false);
        FontLoadListener.writeString(parcel, 3, this.name, false);
        FontLoadListener.writeString(parcel, 4, this.icon, false);
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
