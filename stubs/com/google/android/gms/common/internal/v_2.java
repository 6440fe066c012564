/*
 * Stand-in for a Play services request parcel (obfuscated v_2; outside code): a list of logged
 * records under an API id, written to a Parcel for the service.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class v_2 implements Parcelable {
    public final int apiId;
    public final List<String> records;

    public v_2(int apiId, List<String> records) {
        this.apiId = apiId;
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apiId);
        dest.writeStringList(records);
    }

    public static final Creator<v_2> CREATOR = new Creator<v_2>() {
        @Override
        public v_2 createFromParcel(Parcel source) {
            int apiId = source.readInt();
            List<String> records = new ArrayList<>();
            source.readStringList(records);
            return new v_2(apiId, records);
        }

        @Override
        public v_2[] newArray(int size) {
            return new v_2[size];
        }
    };
}
