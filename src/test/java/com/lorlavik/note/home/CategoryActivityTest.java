package com.lorlavik.note.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.async.ColorSelectionCallback;
import app.attachment.NoteAttachmentItem;
import app.dialog.CornerDialog;
import app.model2.ReminderRefreshEvent;
import app.notedetail.listener.CategoryPickClickListener;
import app.notedetail.listener.ItemPickListener;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import base.AppContextHolder;

import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import home.listener.CategoryActionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import prefs.Preferences;
import theme.ColorPalette;

/**
 * Categories (job 7). CategoryActivity's layout is hidden (NPFog), so each test gives the activity
 * the views onCreate would look up and drives the listeners its buttons get.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class CategoryActivityTest {

    public static final class Refreshes {
        public int count;

        public void onEvent(ReminderRefreshEvent event) {
            count++;
        }
    }

    private final Refreshes refreshes = new Refreshes();
    private NoteDatabaseHelper db;

    @Before
    public void setUp() {
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        bus.EventBus.getDefault().register(0, refreshes);
    }

    @After
    public void tearDown() {
        bus.EventBus.getDefault().unregister(refreshes);
    }

    /** The activity as onCreate leaves it, for the category passed in the intent (null: a new one). */
    private static CategoryActivity open(NoteAttachmentItem passed) {
        Intent intent = new Intent();
        if (passed != null) intent.putExtra("category", passed);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).get();
        activity.nameEditText = new EditText(activity);
        activity.colorImageView = new ImageView(activity);
        activity.colorImageView.setImageDrawable(new ColorDrawable(0));
        activity.category = activity.getIntent().getParcelableExtra("category");
        if (activity.category == null) {
            activity.category = new NoteAttachmentItem();
            activity.category.color = String.valueOf(ColorPalette.palette[0]);
        }
        activity.categoryColor = Integer.parseInt(activity.category.getColor3());
        activity.nameEditText.setText(activity.category.getTitle());
        return activity;
    }

    @Test
    public void addRecolourAndRenameAreSavedAndReturned() {
        int before = db.getCategories().size();
        CategoryActivity add = open(null);
        add.nameEditText.setText("Travel");
        new ColorSelectionCallback(add, 29).onColorPicked(ColorPalette.palette[5]);
        new CategoryActionListener(add, 1).onClick(null);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        NoteAttachmentItem returned = shadowOf(add).getResultIntent().getParcelableExtra("category");
        NoteAttachmentItem saved = db.getCategory(returned.timestamp);
        assertEquals("Travel", saved.getTitle());
        assertEquals(String.valueOf(ColorPalette.palette[5]), saved.getColor3());
        assertEquals(before + 1, db.getCategories().size());
        assertEquals(1, refreshes.count);
        assertTrue(add.isFinishing());

        // Opened again (long press in the drawer passes the category): the same row is renamed.
        CategoryActivity edit = open(saved);
        edit.nameEditText.setText("Trips");
        new CategoryActionListener(edit, 1).onClick(null);
        assertEquals("Trips", db.getCategory(returned.timestamp).getTitle());
        assertEquals(String.valueOf(ColorPalette.palette[5]), db.getCategory(returned.timestamp).getColor3());
        assertEquals(before + 1, db.getCategories().size());
    }

    @Test
    public void deleteDetachesItsNotesAndLeavesTheListOnIt() {
        NoteAttachmentItem category = new NoteAttachmentItem(777L, "Old", "", "-1", 0);
        db.saveCategory(category);
        Note note = new Note();
        note.setTitle("in old");
        note.setCategory(category);
        db.saveNote(note, false);
        Preferences.putString("note_list_preferences", "note_list_navigation", "777");

        CategoryActivity activity = open(category);
        CornerDialog dialog = new CornerDialog(activity, 0, 1);
        new ActionClickListener(activity, dialog, 10).onClick(null);

        assertNull(db.getCategory(777L));
        assertNull(((Note) db.loadNotes(false).get(0)).getCategory());
        assertEquals("notes", Preferences.getString("note_list_preferences", "note_list_navigation", ""));
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(1, refreshes.count);
    }

    @Test
    public void categoryPickedInTheEditorIsSavedWithTheNoteAndCanBeRemoved() {
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class).get();
        detail.editingNote = new Note();
        detail.editingNote.setTitle("assigned");
        detail.toolbar = new Toolbar(detail);
        ArrayList categories = db.getCategories();
        CornerDialog dialog = new CornerDialog(detail, 0, 1);

        new ItemPickListener(detail, dialog, categories).onItemClick(null, null, 1, 1);
        db.saveNote(detail.editingNote, false);
        List<Note> notes = db.loadNotes(false);
        assertEquals(((NoteAttachmentItem) categories.get(1)).timestamp, notes.get(0).getCategory().timestamp);

        new CategoryPickClickListener(detail, dialog, 0).onClick(null);
        assertNull(detail.editingNote.getCategory());
    }
}
