/*
 * Holds one note's data with defaults, null-tolerant accessors, field-by-field equality and Parcel
 * output. The no-arg constructor gives the non-null defaults that writeToParcel relies on, while
 * Note(int) leaves every object field null. equals builds the same fixed list of values from both
 * notes, and isContentChanged adds the item lists to that check. writeToParcel sets the parcel
 * layout, which CREATOR must read back in the same order.
 */
package com.lorlavik.note.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.NoteAttachmentItem;

import com.google.android.gms.common.annotation.KeepName;

import app.model.NoteEntry;

import java.io.Serializable;
import java.util.ArrayList;

import app.parcel.ParcelCreatorFactory;

@KeepName
public class Note implements Parcelable, Serializable {
    /**
     * Built by ParcelCreatorFactory; the framework uses it to rebuild notes from a Parcel.
     */
    public static final Parcelable.Creator<Note> CREATOR = new ParcelCreatorFactory(7);
    public static final Object LOCK = new Object();

    public Long pinnedToTopTime;
    public Boolean trashed;
    public Boolean pinnedToTop;
    public Long trashedTime;
    public String alarm;
    public Boolean reminderFired;
    public Long lastModification;
    public String repeatRule;
    public NoteEntry category;
    /**
     * volatile makes a write to the id from one thread visible to reads on other threads.
     */
    public volatile Long noteId;
    public int jobId;
    public String title;
    public Boolean archived;
    public Boolean checklist;
    public ArrayList items;
    public String content;
    /**
     * transient keeps this list out of Java serialization, and writeToParcel does not write it
     * either, so it is lost on both round trips.
     */
    public transient ArrayList tempItems;

    public Note() {
        this(false);
    }

    /**
     * Sets false flags, zero times, empty lists and empty strings; alarm, repeatRule, category,
     * noteId, lastModification and reminderFired stay null.
     */
    public Note(boolean b) {
        trashed = Boolean.FALSE;
        pinnedToTop = Boolean.FALSE;
        pinnedToTopTime = 0L;
        trashedTime = 0L;
        jobId = 0;
        items = new ArrayList();
        tempItems = new ArrayList();
        title = "";
        content = "";
        archived = Boolean.FALSE;
        checklist = Boolean.FALSE;
    }

    /**
     * Every field keeps its Java default, so object fields are null; the null-safe getters still
     * return "" or false.
     */
    public Note(int i) {}

    /**
     * Returns category unchanged when it already is a NoteAttachmentItem (null included), otherwise
     * wraps it in a new one.
     */
    public final NoteAttachmentItem getCategory() {
        try {
            return (NoteAttachmentItem) category;
        } catch (ClassCastException ej) {
            return new NoteAttachmentItem(category);
        }
    }

    public final String getContent() {
        return content == null ? "" : content;
    }

    public final String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Null counts as false, and the result is autoboxed from a boolean, so callers never get null.
     */
    public final Boolean isArchived() {
        return archived != null && archived;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * True when equals fails or the item lists differ element by element. Because equals includes
     * lastModification, a newer timestamp alone counts as a change.
     */
    public final boolean isContentChanged(Note note) {
        return !this.equals(note) || !items.equals(note.items);
    }

    /**
     * Compares a fixed set of fields pairwise. A null title or content equals "", and null archived
     * or checklist equals false. Timestamps, colour, reminderFired and items are not compared.
     */
    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == null) {
            return false;
        }
        final Note other;
        try {
            // If the argument is not a Note, the cast fails and the method returns false.
            other = (Note) otherObj;
        } catch (Exception ex) {
            return false;
        }
        final Object[] objValues = new Object[]{
                getTitle(),
                getContent(),
                noteId,
                lastModification,
                isArchived(),
                trashed,
                alarm,
                getCategory(),
                isChecklist(),
                pinnedToTop && true,
                repeatRule
        };

        final Object[] otherValues = new Object[]{
                other.getTitle(),
                other.getContent(),
                other.noteId,
                other.lastModification,
                other.isArchived(),
                other.trashed,
                other.alarm,
                other.getCategory(),
                other.isChecklist(),
                other.pinnedToTop && true,
                other.repeatRule
        };

        // Two nulls count as equal and a single null fails; otherwise the value's own equals
        // decides. Example: noteId 5 against 5 passes through Long.equals, while 5 against null
        // fails.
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

    public final Boolean isChecklist() {
        return checklist != null && checklist;
    }

    public final Boolean isReminderFired() {
        return reminderFired != null && reminderFired;
    }

    public final void setCategory(NoteAttachmentItem noteAttachmentItem) {
        if (noteAttachmentItem != null && NoteAttachmentItem.class.equals(NoteEntry.class)) {
            setCategory(new NoteAttachmentItem(noteAttachmentItem));
        }
        category = noteAttachmentItem;
    }

    public final void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public final void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public final void setPinnedToTopTime(long pinnedToTopTime) {
        this.pinnedToTopTime = pinnedToTopTime;
    }

    public final void setTrashedTime(long trashedTime) {
        this.trashedTime = trashedTime;
    }

    @Override
    public final String toString() {
        return "NoteId = " + this.noteId + " Title = " + this.getTitle() + " Content = " + this.getContent();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // String.valueOf turns a null id or timestamp into the text "null", which the reader must
        // handle.
        parcel.writeString(String.valueOf(noteId));
        parcel.writeString(String.valueOf(lastModification));
        parcel.writeString(getTitle());
        parcel.writeString(getContent());
        parcel.writeInt(isArchived() ? 1 : 0);
        // trashed and pinnedToTop are unboxed directly, so they must be non-null here; all
        // booleans are written as 1 or 0.
        parcel.writeInt(trashed ? 1 : 0);
        parcel.writeLong(trashedTime);
        parcel.writeInt(pinnedToTop ? 1 : 0);
        parcel.writeLong(pinnedToTopTime);
        parcel.writeString(alarm);
        parcel.writeInt(isReminderFired() ? 1 : 0);
        parcel.writeString(repeatRule);
        parcel.writeParcelable(this.getCategory(), 0);
        parcel.writeInt(isChecklist() ? 1 : 0);
        parcel.writeList(items);
        parcel.writeInt(jobId);
    }
}
