package app.notes.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;
import app.model2.ListHolder;
import app.model2.MutableListHolder;
import app.notes.query.NoteQueryTask;

import base.AppContextHolder;

import com.lorlavik.note.model.Note;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import prefs.Preferences;

import static org.robolectric.Shadows.shadowOf;

/** The notes data layer as the app calls it: NoteDatabaseHolder's helper and NoteQueryTask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class NoteDataLayerTest {

    /** Receives the query task's events the way the list and Home do, through the app's bus. */
    public static final class Listener {
        public final List<ArrayList> loaded = new ArrayList<>();
        public final List<ArrayList> searched = new ArrayList<>();

        public void onEvent(ListHolder event) {
            loaded.add(event.items);
        }

        public void onEvent(MutableListHolder event) {
            searched.add(event.items);
        }
    }

    private final Listener listener = new Listener();
    private NoteDatabaseHelper db;

    @Before
    public void setUp() {
        db = NoteDatabaseHolder.noteDatabase;
        SQLiteDatabase sql = db.getDatabase(true);
        sql.delete("table_notes", null, null);
        sql.delete("table_attachments", null, null);
        Preferences.get("note_list_preferences").edit().clear().commit();
        bus.EventBus.getDefault().register(0, listener);
    }

    @After
    public void tearDown() {
        bus.EventBus.getDefault().unregister(listener);
    }

    private static Note newNote(String title, String content) {
        Note note = new Note();
        note.setTitle(title);
        note.setContent(content);
        return note;
    }

    private ArrayList query(String type, Object argument) throws Exception {
        NoteQueryTask task = new NoteQueryTask();
        task.execute(type, argument);
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        List<ArrayList> events = "getByPattern".equals(type) ? listener.searched : listener.loaded;
        assertFalse(events.isEmpty());
        return events.remove(events.size() - 1);
    }

    private static List<String> titles(List notes) {
        List<String> titles = new ArrayList<>();
        for (Object note : notes) {
            titles.add(((Note) note).getTitle());
        }
        return titles;
    }

    @Test
    public void seedsCategoriesOnCreate() {
        ArrayList categories = db.getCategories();
        assertEquals(2, categories.size());
        assertEquals("Work", ((NoteAttachmentItem) categories.get(0)).getTitle());
        assertEquals("Personal", ((NoteAttachmentItem) categories.get(1)).getTitle());
    }

    @Test
    public void savedNoteIsListedFoundEditedAndReadBack() throws Exception {
        Note note = newNote("Groceries", "buy milk and bread");
        note.checklist = true; // checklist
        note.alarm = "1700000000000"; // alarm
        note.setCategory(db.getCategory(2L));
        note.items.add(new NoteAttachment(5L, Uri.parse("file:///tmp/a.jpg"), "a.jpg", 10L, "image/jpeg", 0L));
        db.saveNote(note, false);
        assertNotNull(note.noteId);

        List listed = query("getAll", Boolean.TRUE);
        assertEquals(1, listed.size());
        Note read = (Note) listed.get(0);
        assertEquals("Groceries", read.getTitle());
        assertEquals("buy milk and bread", read.getContent());
        assertTrue(read.isChecklist());
        assertEquals("1700000000000", read.alarm);
        assertEquals(Long.valueOf(2L), read.getCategory().timestamp);
        assertEquals(1, read.items.size());
        NoteAttachment attachment = (NoteAttachment) read.items.get(0);
        assertEquals("image/jpeg", attachment.displayName);
        assertEquals(Uri.parse("file:///tmp/a.jpg"), attachment.uri);

        assertEquals(1, query("getByPattern", "MILK").size());
        assertEquals(0, query("getByPattern", "cheese").size());

        read.setTitle("Shopping");
        db.saveNote(read, false);
        listed = query("getAll", Boolean.TRUE);
        assertEquals(1, listed.size());
        assertEquals("Shopping", ((Note) listed.get(0)).getTitle());
        assertEquals(note.noteId, ((Note) listed.get(0)).noteId);
    }

    @Test
    public void pinnedNotesComeFirstLatestPinFirst() throws Exception {
        Note older = newNote("older", "");
        older.noteId = 1L;
        older.lastModification = 1000L;
        Note middle = newNote("middle", "");
        middle.noteId = 2L;
        middle.lastModification = 2000L;
        Note newest = newNote("newest", "");
        newest.noteId = 3L;
        newest.lastModification = 3000L;
        for (Note n : new Note[]{older, middle, newest}) {
            db.saveNote(n, false);
        }
        assertEquals(List.of("newest", "middle", "older"), titles(query("getAll", Boolean.TRUE)));

        older.pinnedToTop = true;
        older.setPinnedToTopTime(100L);
        db.saveNote(older, false);
        middle.pinnedToTop = true;
        middle.setPinnedToTopTime(200L);
        db.saveNote(middle, false);
        assertEquals(List.of("middle", "older", "newest"), titles(query("getAll", Boolean.TRUE)));
    }

    @Test
    public void sortingColumnOrdersTheList() {
        Note b = newNote("banana", "");
        b.lastModification = 1000L;
        Note a = newNote("Apple", "");
        a.lastModification = 2000L;
        Note c = newNote("cherry", "");
        c.lastModification = 3000L;
        c.alarm = "50";
        a.alarm = "60";
        long id = 1;
        for (Note n : new Note[]{b, a, c}) {
            n.noteId = id++;
            db.saveNote(n, false);
        }
        assertEquals(List.of("cherry", "Apple", "banana"), titles(db.loadNotes(true)));

        Preferences.putString("note_list_preferences", "note_list_sorting_column", "note_title");
        assertEquals(List.of("Apple", "banana", "cherry"), titles(db.loadNotes(true)));

        // Alarms ascend, and notes without one follow.
        Preferences.putString("note_list_preferences", "note_list_sorting_column", "note_alarm");
        assertEquals(List.of("cherry", "Apple", "banana"), titles(db.loadNotes(true)));
    }

    @Test
    public void navigationFiltersTheList() {
        Note plain = newNote("plain", "");
        Note archived = newNote("archived", "");
        archived.archived = true;
        Note trashed = newNote("trashed", "");
        trashed.trashed = true;
        Note inWork = newNote("work", "");
        inWork.setCategory(db.getCategory(1L));
        Note reminder = newNote("reminder", "");
        reminder.alarm = "123";
        long id = 1;
        for (Note n : new Note[]{plain, archived, trashed, inWork, reminder}) {
            n.noteId = id++;
            db.saveNote(n, false);
        }
        assertEquals(List.of("plain", "reminder", "work"), sorted(titles(db.loadNotes(true))));
        Preferences.putString("note_list_preferences", "note_list_navigation", "archive");
        assertEquals(List.of("archived"), titles(db.loadNotes(true)));
        Preferences.putString("note_list_preferences", "note_list_navigation", "trash");
        assertEquals(List.of("trashed"), titles(db.loadNotes(true)));
        Preferences.putString("note_list_preferences", "note_list_navigation", "reminders");
        assertEquals(List.of("reminder"), titles(db.loadNotes(true)));
        Preferences.putString("note_list_preferences", "note_list_navigation", "1");
        assertEquals(List.of("work"), titles(db.loadNotes(true)));
        // Searching in the trash finds only trashed notes.
        Preferences.putString("note_list_preferences", "note_list_navigation", "trash");
        assertEquals(List.of("trashed"), titles(db.searchNotes("e")));
    }

    @Test
    public void searchTreatsQuotesAsText() throws Exception {
        Note quoted = newNote("Tom's list", "x");
        quoted.noteId = 1L;
        db.saveNote(quoted, false);
        Note other = newNote("other", "y");
        other.noteId = 2L;
        db.saveNote(other, false);
        assertEquals(List.of("Tom's list"), titles(query("getByPattern", "Tom's")));
    }

    @Test
    public void deleteNoteRemovesNoteAndAttachmentRows() {
        Note note = newNote("with file", "");
        note.items.add(new NoteAttachment(Uri.parse("file:///tmp/x.jpg"), "image/jpeg"));
        db.saveNote(note, false);
        Note read = db.getNote(note.noteId);
        assertTrue(db.deleteNote(read));
        assertNull(db.getNote(note.noteId));
        assertTrue(db.getAttachments("").isEmpty());
    }

    @Test
    public void attachmentRemovedFromEditedNoteLeavesItsTable() {
        Note note = newNote("photos", "");
        NoteAttachment kept = new NoteAttachment(1L, Uri.parse("file:///tmp/k.jpg"), "k", 1L, "image/jpeg", 0L);
        NoteAttachment dropped = new NoteAttachment(2L, Uri.parse("file:///tmp/d.jpg"), "d", 1L, "image/jpeg", 0L);
        note.items.add(kept);
        note.items.add(dropped);
        db.saveNote(note, false);

        // The editor keeps the saved list as tempItems and edits items.
        Note edited = db.getNote(note.noteId);
        edited.tempItems = new ArrayList(edited.items);
        edited.items.remove(1);
        db.saveNote(edited, false);

        ArrayList left = db.getAttachments("");
        assertEquals(1, left.size());
        assertEquals(Long.valueOf(1L), ((NoteAttachment) left.get(0)).id);
    }

    @Test
    public void queryOfWrongArgumentOrUnknownTypeStillReportsEmptyList() throws Exception {
        db.saveNote(newNote("one", ""), false);
        assertTrue(query("getAll", "not a flag").isEmpty());
        assertTrue(query("getSomething", Boolean.TRUE).isEmpty());
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        java.util.Collections.sort(copy);
        return copy;
    }
}
