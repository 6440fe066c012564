/*
 * Stand-in for Material's SingleDateSelector under its R8 name (outside code): the selected day a
 * (UTC ms, or null).
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

public final class a0_2 implements Parcelable {

    public Long a;

    /** getSelectedDays() */
    public Collection<Long> a() {
        ArrayList<Long> days = new ArrayList<>();
        if (a != null) days.add(a);
        return days;
    }

    public static final Creator<a0_2> CREATOR = new Creator<a0_2>() {
        @Override
        public a0_2 createFromParcel(Parcel in) {
            a0_2 selector = new a0_2();
            selector.a = (Long) in.readValue(Long.class.getClassLoader());
            return selector;
        }

        @Override
        public a0_2[] newArray(int size) {
            return new a0_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(a);
    }
}
