/*
 * Holds one attachment's identity, location, naming and size, and flattens part of it into an
 * Android Parcel. The URI constructors delegate to the five-argument constructor and then call
 * setUri, so path ends up as the URI's string form, or an empty string for a null URI, rather than
 * the path first passed on. equals compares id, title, path, displayName, size and startTime but
 * not uri.
 */
package app.attachment;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import app.parcel.ParcelCreatorFactory;

public final class NoteAttachment implements Parcelable {

    public static final Parcelable.Creator<NoteAttachment> CREATOR = new ParcelCreatorFactory(5);

    public Long id;
    public String path;
    public String displayName;
    public String title;
    public long size;
    public long startTime;
    public Uri uri;

    public NoteAttachment() {
    }

    public NoteAttachment(long id, Uri uri, String title, long size, String displayName, long startTime) {
        this(Long.valueOf(id), uri != null ? uri.getPath() : null, title, size, displayName);
        setUri(uri);
        this.startTime = startTime;
    }

    public NoteAttachment(Uri uri, String displayName) {
        // The id is the current time in milliseconds, so two attachments made in the same
        // millisecond get the same id.
        this(Long.valueOf(Calendar.getInstance().getTimeInMillis()), uri != null ? uri.getPath() : null, null, 0L, displayName);
        setUri(uri);
    }

    public NoteAttachment(Long id, String path, String title, long size, String displayName) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.size = size;
        this.displayName = displayName;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Null-safe equality: two nulls are equal, one null is not, and otherwise a.equals(b)
        // decides.
        return (a == null && b == null) || (a != null && b != null && a.equals(b));
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
        this.path = uri != null ? uri.toString() : "";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof NoteAttachment) {
            NoteAttachment other = (NoteAttachment) o;
            return objectsEqual(id, other.id)
                    && objectsEqual(title, other.title)
                    && objectsEqual(path, other.path)
                    && objectsEqual(displayName, other.displayName)
                    && Long.valueOf(size).equals(other.size)
                    && Long.valueOf(startTime).equals(other.startTime);
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only id, the URI string and displayName are written, in this order; title, path, size
        // and startTime are left out.
        dest.writeLong(id);
        dest.writeString(uri.toString());
        dest.writeString(displayName);
    }
}
