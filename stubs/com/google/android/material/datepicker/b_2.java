/*
 * Stand-in for Material's CalendarConstraints under its R8 name (outside code): first and last
 * month (a, b), the day validator (c, an f_2) and the month the picker opens on (d).
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {

    public final t_2 a;
    public final t_2 b;
    public final f_2 c;
    public t_2 d;

    public b_2(t_2 start, t_2 end, f_2 validator, t_2 openAt) {
        this.a = start;
        this.b = end;
        this.c = validator;
        this.d = openAt;
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            t_2 start = t_2.c(in.readLong());
            t_2 end = t_2.c(in.readLong());
            f_2 validator = in.readInt() == 1 ? new f_2(in.readLong()) : null;
            t_2 openAt = in.readInt() == 1 ? t_2.c(in.readLong()) : null;
            return new b_2(start, end, validator, openAt);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a.timeInMillis);
        dest.writeLong(b.timeInMillis);
        dest.writeInt(c != null ? 1 : 0);
        if (c != null) dest.writeLong(c.a);
        dest.writeInt(d != null ? 1 : 0);
        if (d != null) dest.writeLong(d.timeInMillis);
    }
}
