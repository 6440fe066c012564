package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import app.async.NotifyTask;
import app.attachment.NoteAttachment;
import app.model2.RefreshEvent;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import base.AppContextHolder;

import com.lorlavik.note.model.Note;

import events.NoteArchivedEvent;
import events.NoteDeletedEvent;
import events.TrashEmptiedEvent;
import events.TrashMovedEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import prefs.Preferences;

/** Saving, archiving, trash, restore, delete forever, empty trash and auto-clean, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class NoteTasksTest {

    public static final class Events {
        public final List<Object> posted = new ArrayList<>();

        public void onEvent(RefreshEvent event) { posted.add(event); }
        public void onEvent(NoteArchivedEvent event) { posted.add(event); }
        public void onEvent(NoteDeletedEvent event) { posted.add(event); }
        public void onEvent(TrashMovedEvent event) { posted.add(event); }
        public void onEvent(TrashEmptiedEvent event) { posted.add(event); }

        boolean has(Class<?> type) {
            for (Object event : posted) {
                if (type.isInstance(event)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Events events = new Events();
    private NoteDatabaseHelper db;

    @Before
    public void setUp() {
        db = NoteDatabaseHolder.noteDatabase;
        SQLiteDatabase sql = db.getDatabase(true);
        sql.delete("table_notes", null, null);
        sql.delete("table_attachments", null, null);
        bus.EventBus.getDefault().register(0, events);
    }

    @After
    public void tearDown() {
        bus.EventBus.getDefault().unregister(events);
    }

    private static void finish(AsyncTask task) throws Exception {
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Note save(String title, String content) throws Exception {
        Note note = new Note();
        note.setTitle(title);
        note.setContent(content);
        SaveNoteTask task = new SaveNoteTask(false);
        task.execute(note);
        finish(task);
        // A new note's id is the time of its save in ms: the next one gets its own.
        Thread.sleep(2);
        return note;
    }

    private List<String> list(String navigation) {
        Preferences.putString("note_list_preferences", "note_list_navigation", navigation);
        List<String> titles = new ArrayList<>();
        for (Object note : db.loadNotes(true)) {
            titles.add(((Note) note).getTitle());
        }
        return titles;
    }

    private File attachFile(Note note) throws Exception {
        Context context = AppContextHolder.context;
        File file = new File(context.getFilesDir(), "photo-" + note.getTitle() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        note.items.add(new NoteAttachment(Uri.fromFile(file), "image/jpeg"));
        SaveNoteTask task = new SaveNoteTask(false);
        task.execute(note);
        finish(task);
        return file;
    }

    private void batch(int mode, Note note, boolean flag) throws Exception {
        NoteBatchTask task = new NoteBatchTask(mode, Collections.singletonList(note), flag);
        task.runBatch();
        finish(task);
    }

    @Test
    public void saveNoteTaskStoresNoteAndArmsFutureReminder() throws Exception {
        Note note = new Note();
        note.setTitle("Call Anna");
        note.checklist = true;
        note.alarm = String.valueOf(System.currentTimeMillis() + 3_600_000L);
        note.reminderFired = true;
        SaveNoteTask task = new SaveNoteTask(false);
        task.execute(note);
        finish(task);

        Note read = db.getNote(note.noteId);
        assertNotNull(read);
        assertEquals("Call Anna", read.getTitle());
        assertTrue(read.isChecklist());
        assertFalse(read.isReminderFired());
        assertTrue(events.has(RefreshEvent.class));
        AlarmManager alarms = (AlarmManager) AppContextHolder.context.getSystemService(Context.ALARM_SERVICE);
        assertEquals(Long.parseLong(note.alarm), shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void trashRestoreTrashAndEmptyTrashRemovesNoteAndFile() throws Exception {
        Note note = save("draft", "text");
        File file = attachFile(note);

        batch(2, note, true);
        assertEquals(List.of(), list("notes"));
        assertEquals(List.of("draft"), list("trash"));
        assertTrue(events.has(TrashMovedEvent.class));

        batch(2, note, false);
        assertEquals(List.of("draft"), list("notes"));
        assertEquals(List.of(), list("trash"));

        batch(2, note, true);
        EmptyTrashTask empty = new EmptyTrashTask();
        empty.execute();
        finish(empty);
        assertEquals(List.of(), list("trash"));
        assertTrue(db.getAttachments("").isEmpty());
        assertFalse(file.exists());
        assertTrue(events.has(TrashEmptiedEvent.class));
    }

    @Test
    public void archivedNoteLeavesMainList() throws Exception {
        Note note = save("old plan", "");
        NoteBatchTask task = new NoteBatchTask(0, Arrays.asList(note));
        task.notifyFlag = true;
        task.runBatch();
        finish(task);
        assertEquals(List.of(), list("notes"));
        assertEquals(List.of("old plan"), list("archive"));
        assertTrue(events.has(NoteArchivedEvent.class));
    }

    @Test
    public void deleteForeverRemovesAttachmentFile() throws Exception {
        Note note = save("gone", "");
        File file = attachFile(note);
        NoteBatchTask task = new NoteBatchTask(1, Collections.singletonList(db.getNote(note.noteId)));
        task.runBatch();
        finish(task);
        assertEquals(List.of(), list("notes"));
        assertFalse(file.exists());
        assertTrue(events.has(NoteDeletedEvent.class));
    }

    @Test
    public void autoCleanRemovesOnlyNotesTrashedOver30DaysAgo() throws Exception {
        Note old = save("old", "");
        Note recent = save("recent", "");
        batch(2, old, true);
        batch(2, recent, true);
        old.setTrashedTime(System.currentTimeMillis() - 31L * 24 * 3600 * 1000);
        db.saveNote(old, false);

        new NotifyTask(6).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list("trash").size());

        Preferences.putBoolean("note_settings_preferences", "settings_auto_clean_trash", true);
        new NotifyTask(6).run();
        // The clean-up batch runs on a background thread.
        for (int i = 0; i < 250 && list("trash").size() > 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("recent"), list("trash"));
    }
}
