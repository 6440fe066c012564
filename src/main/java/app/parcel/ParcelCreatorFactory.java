package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;

import com.lorlavik.note.model.Note;

import java.util.ArrayList;

/**
 * Parcel creators merged into one class; kind picks the type: 5 NoteAttachment, 6
 * NoteAttachmentItem (a category), 7 Note. Each reads the fields in the order the type's
 * writeToParcel writes them.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5: {
                long id = parcel.readLong();
                String uri = parcel.readString();
                NoteAttachment attachment = new NoteAttachment(uri != null ? Uri.parse(uri) : null, parcel.readString());
                attachment.id = id;
                return attachment;
            }
            case 6:
                return new NoteAttachmentItem(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), 0);
            case 7: {
                Note note = new Note();
                note.noteId = readLongText(parcel.readString());
                note.lastModification = readLongText(parcel.readString());
                note.setTitle(parcel.readString());
                note.setContent(parcel.readString());
                note.archived = parcel.readInt() == 1;
                note.trashed = parcel.readInt() == 1;
                note.trashedTime = parcel.readLong();
                note.pinnedToTop = parcel.readInt() == 1;
                note.pinnedToTopTime = parcel.readLong();
                note.alarm = parcel.readString();
                note.reminderFired = parcel.readInt() == 1;
                note.repeatRule = parcel.readString();
                note.category = parcel.readParcelable(NoteAttachmentItem.class.getClassLoader());
                note.checklist = parcel.readInt() == 1;
                ArrayList items = new ArrayList();
                parcel.readList(items, NoteAttachment.class.getClassLoader());
                note.items = items;
                note.jobId = parcel.readInt();
                return note;
            }
            default:
                throw new IllegalStateException("no creator of kind " + kind);
        }
    }

    /** Ids are written as text, and a null id as "null". */
    private static Long readLongText(String text) {
        return text == null || "null".equals(text) ? null : Long.valueOf(text);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new NoteAttachment[size];
            case 6:
                return new NoteAttachmentItem[size];
            default:
                return new Note[size];
        }
    }
}
