/*
 * Stand-in for Play services' safe-parcel writer, under the name the code gives it (outside code).
 * Each field is written as its id, then its byte length, then its value; an object is framed the
 * same way, its length filled in when it is finished.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FontLoadListener {

    /** Writes a field header: the id and the byte length of the value that follows. */
    public static void writeHeader(Parcel parcel, int id, int length) {
        parcel.writeInt(id);
        parcel.writeInt(length);
    }

    /** Starts a field whose length is only known at its end; returns the start for finish. */
    private static int begin(Parcel parcel, int id) {
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    private static boolean skipNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value != null) {
            return false;
        }
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
        return true;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (skipNull(parcel, id, value, writeNull)) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (skipNull(parcel, id, value, writeNull)) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeByteArray(value);
        finish(parcel, start);
    }

    public static void writeDouble(Parcel parcel, int id, Double value) {
        if (value == null) {
            return;
        }
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeInteger(Parcel parcel, int id, Integer value) {
        if (value == null) {
            return;
        }
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (skipNull(parcel, id, value, writeNull)) {
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }

    /** Writes the count, then each element (a null one as length 0). */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> values, boolean writeNull) {
        if (skipNull(parcel, id, values, writeNull)) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.size());
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
                continue;
            }
            int elementStart = begin(parcel, 1);
            value.writeToParcel(parcel, 0);
            finish(parcel, elementStart);
        }
        finish(parcel, start);
    }
}
