/*
 * Wraps a NoteEntry as a Parcelable list item whose text form is its title; only timestamp, title,
 * body and color3 are written to a parcel, so the type passed to the constructor is not carried
 * across.
 */
package app.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.NoteEntry;
import app.parcel.ParcelCreatorFactory;

public final class NoteAttachmentItem extends NoteEntry implements Parcelable {

    public static final Parcelable.Creator<NoteAttachmentItem> CREATOR = new ParcelCreatorFactory(6);

    public NoteAttachmentItem() {
    }

    public NoteAttachmentItem(NoteEntry entry) {
        // Copies the entry's timestamp, title, body and color3, but always sets the type to 0.
        super(entry.timestamp, entry.getTitle(), entry.getBody(), entry.getColor3(), 0);
    }

    public NoteAttachmentItem(Long timestamp, String title, String body, String color3, int type) {
        super(timestamp, title, body, color3, type);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return getTitle();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeString(getTitle());
        dest.writeString(getBody());
        dest.writeString(getColor3());
    }
}
