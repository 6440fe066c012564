package com.lorlavik.note.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A note handed between screens in an intent extra, as the reminder and widgets do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = base.AppContextHolder.class)
public class NoteParcelTest {

    private static Note passThroughIntent(Note note) {
        Intent intent = new Intent();
        intent.putExtra("note", (android.os.Parcelable) note);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        read.setExtrasClassLoader(Note.class.getClassLoader());
        parcel.recycle();
        return read.getParcelableExtra("note");
    }

    @Test
    public void noteSurvivesAnIntentExtra() {
        Note note = new Note();
        note.noteId = 42L;
        note.lastModification = 1000L;
        note.setTitle("title");
        note.setContent("[x] done\n[ ] todo");
        note.archived = true;
        note.trashed = true;
        note.trashedTime = 5L;
        note.pinnedToTop = true;
        note.pinnedToTopTime = 6L;
        note.alarm = "1700000000000";
        note.reminderFired = true;
        note.repeatRule = "every_day";
        note.setCategory(new NoteAttachmentItem(2L, "Personal", "", "-14575885", 0));
        note.checklist = true;
        note.items.add(new NoteAttachment(7L, Uri.parse("file:///tmp/a.jpg"), "a", 1L, "image/jpeg", 42L));
        note.jobId = 3;

        Note read = passThroughIntent(note);

        assertEquals(note, read);
        assertEquals(Long.valueOf(5L), read.trashedTime);
        assertEquals(Long.valueOf(6L), read.pinnedToTopTime);
        assertTrue(read.isReminderFired());
        assertEquals(3, read.jobId);
        assertEquals(1, read.items.size());
        NoteAttachment attachment = (NoteAttachment) read.items.get(0);
        assertEquals(Long.valueOf(7L), attachment.id);
        assertEquals("image/jpeg", attachment.displayName);
    }

    @Test
    public void unsavedNoteKeepsNoId() {
        Note note = new Note();
        note.setTitle("new");
        note.setCategory(new NoteAttachmentItem(1L, "Work", "", "-16121", 0));
        Note read = passThroughIntent(note);
        assertNull(read.noteId);
        assertNull(read.lastModification);
        assertEquals("new", read.getTitle());
    }
}
