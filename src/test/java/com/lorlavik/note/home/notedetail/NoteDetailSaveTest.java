package com.lorlavik.note.home.notedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import androidx.appcompat.widget.Toolbar;
import app.model2.ActivityExitEvent;
import app.notedetail.listeners.ActivityExitListener;
import app.notedetail.listeners.EditorTextWatcher;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.splash.ActivityTracker;
import base.AppContextHolder;
import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Writing and saving a note below the detail screen's hidden layout: the activity gets stand-ins
 * for the views onCreate looks up by hidden id, and the new note initNote makes; the listeners,
 * the save task, the bus and the database run as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class NoteDetailSaveTest {

    public static final class Exits {
        public final List<Object> events = new ArrayList<>();

        public void onEvent(ActivityExitEvent event) { events.add(event); }
    }

    private final Exits exits = new Exits();
    private NoteDatabaseHelper db;
    private NoteDetailActivity detail;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        bus.EventBus.getDefault().register(0, exits);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        bus.EventBus.getDefault().unregister(exits);
        if (detail != null) {
            bus.EventBus.getDefault().unregister(detail);
        }
    }

    private NoteDetailActivity open(Intent intent) {
        detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).get();
        detail.toolbar = new Toolbar(detail);
        detail.rootContainer = new FrameLayout(detail);
        detail.scrollView = new ScrollView(detail);
        detail.portraitBar = new LinearLayout(detail);
        detail.landscapeBar = new LinearLayout(detail);
        detail.titleEdit = new EditText(detail);
        detail.bodyEdit = new EditText(detail);
        // The new note initNote sets up, with its title watcher.
        detail.baselineNote = new Note();
        detail.editingNote = new Note();
        detail.editingNote.items = new ArrayList();
        detail.titleEdit.addTextChangedListener(new EditorTextWatcher(detail, 1));
        bus.EventBus.getDefault().register(0, detail);
        return detail;
    }

    private static Note onlyNote(NoteDatabaseHelper db) {
        List notes = db.loadNotes(true);
        assertEquals(1, notes.size());
        return (Note) notes.get(0);
    }

    @Test
    public void sharedTextIsSavedAndTheScreenReturnsHome() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Recipe")
                .putExtra(Intent.EXTRA_TEXT, "flour, eggs");
        open(share).handleIntentAction(share);
        assertEquals("Recipe", detail.titleEdit.getText().toString());
        assertEquals("flour, eggs", detail.bodyEdit.getText().toString());
        assertEquals("Recipe", detail.editingNote.getTitle());

        try {
            detail.saveAndExit();
        } catch (NullPointerException expected) {
            // The saved tip is a view of the hidden layout (its own colours are hidden too).
        }
        assertTrue(detail.saving);
        // The tip's check mark animation ends in ActivityExitListener 0, which saves.
        new ActivityExitListener(detail, 0).onAnimationEnd(null);
        // Then the saved event's runnable fades the screen out and closes it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("Recipe", onlyNote(db).getTitle());
        assertEquals(1, exits.events.size());
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.lorlavik.note.home.HomeActivity", next.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tappedNoteLoadsIntoTheEditorAndItsEditIsSavedInPlace() {
        Note stored = new Note();
        stored.setTitle("Trip");
        stored.setContent("tickets");
        db.saveNote(stored, false);
        // Home hands the detail screen only the id (startNoteDetail); onCreate loads the rest.
        Note passed = new Note();
        passed.noteId = stored.noteId;
        open(new Intent());
        detail.baselineNote = null;
        detail.editingNote = null;
        new loaders.NoteLoadRunnable(16, detail, passed).run();
        try {
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException expected) {
            // initNote goes on to the attachment grid, a view of the hidden layout.
        }
        assertEquals("Trip", detail.titleEdit.getText().toString());
        assertEquals("tickets", detail.bodyEdit.getText().toString());
        assertEquals(stored.noteId, detail.editingNote.noteId);

        detail.titleEdit.setText("Trip to Rome");
        new ActivityExitListener(detail, 0).onAnimationEnd(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Note saved = onlyNote(db);
        assertEquals("Trip to Rome", saved.getTitle());
        assertEquals(stored.noteId, saved.noteId);
    }

    @Test
    public void goingToTheBackgroundSavesOnlyAChangedNote() {
        open(new Intent());
        ActivityTracker tracker = new ActivityTracker();
        // The process-wide count of started activities outlives earlier tests' activities.
        app.splash.AppTracking.tracker.b_3 = 0;
        app.splash.AppTracking.tracker.addListener(detail.noteEventListener);
        try {
            // Nothing typed: nothing saved.
            tracker.onActivityStarted(detail);
            tracker.onActivityStopped(detail);
            ShadowLooper.idleMainLooper();
            assertTrue(db.loadNotes(true).isEmpty());

            detail.titleEdit.setText("Plan");
            tracker.onActivityStarted(detail);
            tracker.onActivityStopped(detail);
            ShadowLooper.idleMainLooper();
            assertEquals("Plan", onlyNote(db).getTitle());
            assertNull(shadowOf(detail).getNextStartedActivity());

            // Pin to top from the menu; the next trip to the background stores it.
            detail.onOptionsItemSelected(new PopupMenu(detail, detail.titleEdit).getMenu()
                    .add(0, R.id.is_not_top, 0, "top"));
            tracker.onActivityStarted(detail);
            tracker.onActivityStopped(detail);
            ShadowLooper.idleMainLooper();
            assertTrue(onlyNote(db).pinnedToTop);
        } finally {
            app.splash.AppTracking.tracker.c.remove(detail.noteEventListener);
        }
    }
}
