package com.lorlavik.note.home.notedetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.core.content.FileProvider;
import app.attachment.NoteAttachment;
import app.notedetail.listener.ToolbarActionClickListener;
import app.notedetail.listeners.AttachmentItemClickListener;
import app.notes.adapter.NoteListAdapter;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.tasks2.SaveNoteTask;
import base.AppContextHolder;
import com.lorlavik.note.gallery.GalleryActivity;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.views.CustomGridView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Attachments below the detail screen's hidden layout: the bottom-bar listener, the result
 * handling, the grid adapter, the gallery hand-off, the import task and the save task run as the
 * app joins them; the activity only gets plain views where onCreate would look them up by hidden id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class AttachmentFlowTest {

    private NoteDatabaseHelper db;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps its roots per authority for the process; each test has other dirs.
        ((java.util.Map) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        db = NoteDatabaseHolder.noteDatabase;
        db.getDatabase(true).delete("table_notes", null, null);
        db.getDatabase(true).delete("table_attachments", null, null);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    /** The detail screen with a note loaded, as initNote leaves it (editing copy, grid, adapter). */
    private NoteDetailActivity open(Note baseline) {
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class).get();
        Note editing = new Note();
        editing.noteId = baseline.noteId;
        editing.setTitle(baseline.getTitle());
        editing.items = new ArrayList(baseline.items);
        detail.baselineNote = baseline;
        detail.editingNote = editing;
        detail.rootContainer = new FrameLayout(detail);
        detail.titleEdit = new EditText(detail);
        detail.titleEdit.setText(baseline.getTitle());
        detail.noteAdapter = new NoteListAdapter(detail, editing.items);
        detail.attachmentGrid = new CustomGridView(detail);
        detail.attachmentGrid.setAdapter(detail.noteAdapter);
        detail.contentLoaded = true;
        return detail;
    }

    private static void save(NoteDetailActivity detail) throws Exception {
        detail.editingNote.tempItems = detail.baselineNote.items;
        new SaveNoteTask(false).execute(detail.editingNote).get();
        ShadowLooper.idleMainLooper();
    }

    private static File fileOf(Activity activity, Uri uri) {
        return new File(activity.getExternalFilesDir(null), uri.getLastPathSegment());
    }

    @Test
    public void photoIsCapturedAttachedSavedAndHandedToGallery() throws Exception {
        NoteDetailActivity detail = open(new Note());
        detail.titleEdit.setText("Trip");
        detail.editingNote.items.add(new NoteAttachment(Uri.parse("content://voice/1.amr"), "audio/amr"));

        new ToolbarActionClickListener(detail, 5).onClick(null);
        var camera = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1001, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(detail.getPackageName() + ".file_provider", output.getAuthority());
        Files.write(fileOf(detail, output).toPath(), new byte[]{1, 2, 3});

        detail.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals(1, detail.noteAdapter.getCount());
        detail.onActivityResult(1001, Activity.RESULT_OK, null);
        assertEquals(2, detail.noteAdapter.getCount());
        NoteAttachment photo = (NoteAttachment) detail.noteAdapter.getItem(1);
        assertEquals("image/jpeg", photo.displayName);
        assertEquals(output, photo.uri);

        // Only images go to the gallery, at the tapped one's place among them.
        new AttachmentItemClickListener(detail).onItemClick(detail.attachmentGrid, null, 1, 1);
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(List.of(output), gallery.getParcelableArrayListExtra("gallery_images"));
        assertEquals(0, gallery.getIntExtra("gallery_click_image", -1));
        assertEquals("Trip", gallery.getStringExtra("gallery_title"));

        save(detail);
        assertEquals(2, db.getNote(detail.editingNote.noteId).items.size());
        assertTrue(db.getAttachments(" WHERE attachment_mime_type = 'image/jpeg'").stream()
                .anyMatch(a -> output.equals(((NoteAttachment) a).uri)));
    }

    @Test
    public void removedAttachmentLosesRowAndFileOnSave() throws Exception {
        NoteDetailActivity first = open(new Note());
        File file = new File(first.getExternalFilesDir(null), "sketch.png");
        Files.write(file.toPath(), new byte[]{9});
        Uri uri = FileProvider.getUriForFile(first, first.getPackageName() + ".file_provider", file);
        first.editingNote.setTitle("Plan");
        first.addAttachment(new NoteAttachment(uri, "image/png"));
        save(first);

        NoteDetailActivity detail = open(db.getNote(first.editingNote.noteId));
        NoteDetailActivity.onAttachmentAction(detail, 0, "delete");
        assertEquals(0, detail.noteAdapter.getCount());
        assertTrue(file.exists());
        save(detail);
        assertTrue(db.getAttachments("").isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void pickedFileIsCopiedIntoAppStorageOnlyWhenStorageIsMounted() throws Exception {
        NoteDetailActivity detail = open(new Note());
        File source = new File(detail.getCacheDir(), "report.pdf");
        Files.write(source.toPath(), new byte[]{4, 2});

        new ToolbarActionClickListener(detail, 7).onClick(null);
        assertEquals(1005, shadowOf(detail).getNextStartedActivityForResult().requestCode);

        Intent picked = new Intent().setData(Uri.fromFile(source));
        ShadowEnvironment.setExternalStorageState("removed");
        detail.onActivityResult(1005, Activity.RESULT_OK, picked);
        assertEquals(0, detail.noteAdapter.getCount());

        ShadowEnvironment.setExternalStorageState("mounted");
        detail.onActivityResult(1005, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
        assertEquals(1, detail.noteAdapter.getCount());
        NoteAttachment copy = (NoteAttachment) detail.noteAdapter.getItem(0);
        assertEquals("file/*", copy.displayName);
        assertEquals("report.pdf", copy.title);
        assertArrayEquals(new byte[]{4, 2}, Files.readAllBytes(fileOf(detail, copy.uri).toPath()));
    }
}
