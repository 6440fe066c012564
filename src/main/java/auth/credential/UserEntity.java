/*
 * Holds a user's byte id, name, display name and icon as a parcelable value that is compared by
 * content.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.Arrays;

import parcel.SafeParcelBase;

import parcel.FontLoadListener;

/** UserEntity holds the id, name, display name and icon of a user. */
public final class UserEntity extends SafeParcelBase {

    public static final Parcelable.Creator<UserEntity> CREATOR =
            new com.google.android.material.timepicker.l_2(20);
    public final byte[] id;
    public final String name;
    public final String displayName;
    public final String icon;

    /**
     * Parameter order is name, displayName, icon, id, unlike the field and parcel order where id
     * comes first. id, name and icon pass through f0_2.g, and displayName does not.
     */
    public UserEntity(String name, String displayName, String icon, byte[] id) {
        f0_2.g(id);
        this.id = id;
        f0_2.g(name);
        this.name = name;
        this.displayName = displayName;
        f0_2.g(icon);
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) obj;
        // id is compared with Arrays.equals, so two arrays holding the same bytes count as equal.
        if (!Arrays.equals(this.id, userEntity.id)
                || !f0_2.j(this.name, userEntity.name)
                || !f0_2.j(this.displayName, userEntity.displayName)
                || !f0_2.j(this.icon, userEntity.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(this.id) hashes the bytes, which keeps the hash in step with equals;
        // hashing the array object directly would use its identity.
        return Arrays.hashCode(new Object[] {Arrays.hashCode(this.id), this.name, this.displayName, this.icon});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        // id is written first as number 2, followed by name, displayName and icon as 3 to 5.
        FontLoadListener.writeByteArray(parcel, 2, this.id, false);
        FontLoadListener.writeString(parcel, 3, this.name, false);
        FontLoadListener.writeString(parcel, 4, this.displayName, false);
        FontLoadListener.writeString(parcel, 5, this.icon, false);
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
