package com.lorlavik.note.home.notedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import app.dragdrop.DragListener;
import app.notedetail.listeners.ActivityExitListener;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import base.AppContextHolder;

import checklist.ChecklistItemView;
import checklist.HintItem;

import com.lorlavik.note.model.Note;

import consent.ConsentFlowState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A checklist note in the detail screen. convertToChecklist stops at its hidden hint string, so
 * the checklist view is built as it builds it after that line; typing, Enter (MultiLine), ticking,
 * dragging and saving then run as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class ChecklistNoteTest {

    private NoteDatabaseHelper db;
    private NoteDetailActivity detail;
    private HintItem list;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        detail = Robolectric.buildActivity(NoteDetailActivity.class).get();
        detail.toolbar = new Toolbar(detail);
        detail.rootContainer = new FrameLayout(detail);
        detail.titleEdit = new EditText(detail);
        detail.baselineNote = new Note();
        detail.editingNote = new Note();
        detail.editingNote.checklist = true;

        ConsentFlowState helper = new ConsentFlowState(9);
        helper.contextRef = new WeakReference<>(detail);
        helper.listener = detail;
        list = new HintItem(detail);
        list.setTag("list");
        list.setOrientation(LinearLayout.VERTICAL);
        list.dragListener = new DragListener();
        list.setOnDragListener(list.dragListener);
        list.setCheckListChangedListener(detail);
        helper.checklistView = list;
        detail.checklistHelper = helper;
        list.addItem("milk", false, null);
        list.addItem("eggs", true, null);
        list.addHintItem();
        ScrollView scroll = new ScrollView(detail);
        scroll.addView(list);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private static InputConnection input(ChecklistItemView item) {
        return item.getEditText().onCreateInputConnection(new EditorInfo());
    }

    private static DragEvent drag(int action, ChecklistItemView dragged) {
        // TouchDragStarter drags the row that holds the touched handle.
        return DragEventBuilder.newBuilder().setAction(action)
                .setLocalState(dragged.dragHandle.getParent()).build();
    }

    @Test
    public void checklistIsEditedReorderedAndSavedWithMarks() {
        // Typing into the hint row makes it a line; the list tells the screen, which keeps the text.
        input(list.getItemAt(2)).commitText("bread", 1);
        assertEquals("[ ] milk\n[x] eggs\n[ ] bread", detail.editingNote.getContent());

        list.getItemAt(0).checkBox.setChecked(true);
        assertEquals("[x] milk\n[x] eggs\n[ ] bread", detail.editingNote.getContent());

        // Enter in a line (MultiLine's input connection) opens a new line below it.
        input(list.getItemAt(1)).sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(5, list.getChildCount());
        list.getItemAt(2).deleteIcon.performClick();
        assertEquals(4, list.getChildCount());

        // Dragging "bread" onto "milk" puts it in milk's place (the lines' drag listener, as the
        // window would call it).
        ChecklistItemView bread = list.getItemAt(2);
        ChecklistItemView milk = list.getItemAt(0);
        assertTrue(list.dragListener.onDrag(list, drag(DragEvent.ACTION_DRAG_STARTED, bread)));
        list.dragListener.onDrag(milk, drag(DragEvent.ACTION_DRAG_ENTERED, bread));
        list.dragListener.onDrag(milk, drag(DragEvent.ACTION_DROP, bread));
        assertEquals(bread, list.getItemAt(0));
        assertEquals(milk, list.getItemAt(1));

        try {
            detail.saveAndExit();
        } catch (NullPointerException expected) {
            // The saved tip is a view of the hidden layout.
        }
        new ActivityExitListener(detail, 0).onAnimationEnd(null);
        ShadowLooper.idleMainLooper();
        List notes = db.loadNotes(true);
        assertEquals(1, notes.size());
        Note saved = (Note) notes.get(0);
        assertTrue(saved.isChecklist());
        assertEquals("[ ] bread\n[x] milk\n[x] eggs", saved.getContent());
    }
}
