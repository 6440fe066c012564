package com.lorlavik.note.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.NoteAttachmentItem;

import com.google.android.gms.common.annotation.KeepName;

import app.model.NoteEntry;

import java.io.Serializable;
import java.util.ArrayList;

import app.parcel.ParcelCreatorFactory;

/**
 * KeepName preserves the class name.
 */
@KeepName
public class Note implements Parcelable, Serializable {
    /**
     * The CREATOR must read fields in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Note> CREATOR = new ParcelCreatorFactory(7);
    public static final Object LOCK = new Object();

    public Long createdTime;
    public Boolean favorite;
    public Boolean important;
    public Long modifiedTime;
    public String category;
    public Boolean locked;
    public Long remoteId;
    public String attachmentPath;
    public NoteEntry extra;
    /**
     * volatile so that an id assigned on one thread is seen by others.
     */
    public volatile Long noteId;
    public int colorIndex;
    public String title;
    public Boolean pinned;
    public Boolean archived;
    public ArrayList items;
    public String content;
    /**
     * transient: left out of Java serialization, and not written to the parcel.
     */
    public transient ArrayList tempItems;

    public Note() {
        this(false);
    }

    /**
     * Sets non-null defaults. The flag argument is not used.
     */
    public Note(boolean b) {
        favorite = Boolean.FALSE;
        important = Boolean.FALSE;
        createdTime = 0L;
        modifiedTime = 0L;
        colorIndex = 0;
        items = new ArrayList();
        tempItems = new ArrayList();
        title = "";
        content = "";
        pinned = Boolean.FALSE;
        archived = Boolean.FALSE;
    }

    /**
     * Leaves every field unset.
     */
    public Note(int i) {}

    /**
     * Returns extra unchanged when it already is a NoteAttachmentItem (null included), otherwise
     * wraps it in a new one.
     */
    public final NoteAttachmentItem getExtra() {
        try {
            return (NoteAttachmentItem) extra;
        } catch (ClassCastException ej) {
            return new NoteAttachmentItem(extra);
        }
    }

    public final String getContent() {
        return content == null ? "" : content;
    }

    public final String getTitle() {
        return title == null ? "" : title;
    }

    public final Boolean isPinned() {
        return pinned != null && pinned;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * True when any field compared by equals differs, or when the item lists differ.
     */
    public final boolean isContentChanged(Note note) {
        return !this.equals(note) || !items.equals(note.items);
    }

    /**
     * Compares a fixed set of fields pairwise. A null title or content equals "", and null pinned
     * or archived equals false. Timestamps, colour, locked and items are not compared.
     */
    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == null) {
            return false;
        }
        final Note other;
        try {
            other = (Note) otherObj;
        } catch (Exception ex) {
            return false;
        }
        final Object[] objValues = new Object[]{
                getTitle(),
                getContent(),
                noteId,
                remoteId,
                isPinned(),
                favorite,
                category,
                getExtra(),
                isArchived(),
                important && true,
                attachmentPath
        };

        final Object[] otherValues = new Object[]{
                other.getTitle(),
                other.getContent(),
                other.noteId,
                other.remoteId,
                other.isPinned(),
                other.favorite,
                other.category,
                other.getExtra(),
                other.isArchived(),
                other.important && true,
                other.attachmentPath
        };

        // Two nulls count as equal. Otherwise both must be non-null and equal.
        for (int i = 0; i < objValues.length; i++) {
            if (objValues[i] == null && otherValues[i] != null) {
                return false;
            } else if (objValues[i] != null && otherValues[i] == null) {
                return false;
            } else if (objValues[i] != null || otherValues[i] != null) {
                if (!objValues[i].equals(otherValues[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    public final Boolean isArchived() {
        return archived != null && archived;
    }

    public final Boolean isLocked() {
        return locked != null && locked;
    }

    public final void setExtra(NoteAttachmentItem noteAttachmentItem) {
        if (noteAttachmentItem != null && NoteAttachmentItem.class.equals(NoteEntry.class)) {
            setExtra(new NoteAttachmentItem(noteAttachmentItem));
        }
        extra = noteAttachmentItem;
    }

    /**
     * null is stored as "", so getContent never returns null.
     */
    public final void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public final void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    @Override
    public final String toString() {
        return "NoteId = " + this.noteId + " Title = " + this.getTitle() + " Content = " + this.getContent();
    }

    /**
     * The field order here is a contract with CREATOR. A null id is written as the text "null".
     */
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(String.valueOf(noteId));
        parcel.writeString(String.valueOf(remoteId));
        parcel.writeString(getTitle());
        parcel.writeString(getContent());
        parcel.writeInt(isPinned() ? 1 : 0);
        parcel.writeInt(favorite ? 1 : 0);
        parcel.writeLong(modifiedTime);
        parcel.writeInt(important ? 1 : 0);
        parcel.writeLong(createdTime);
        parcel.writeString(category);
        parcel.writeInt(isLocked() ? 1 : 0);
        parcel.writeString(attachmentPath);
        parcel.writeParcelable(this.getExtra(), 0);
        parcel.writeInt(isArchived() ? 1 : 0);
        parcel.writeList(items);
        parcel.writeInt(colorIndex);
    }
}
