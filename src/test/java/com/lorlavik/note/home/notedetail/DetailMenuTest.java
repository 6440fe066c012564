package com.lorlavik.note.home.notedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.async.TaskRunner;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Print and PDF export from the detail menu, below the screen's hidden layout. The host has no
 * print service and no native PDF writer: the print service is a recording shadow, and the PDF
 * is followed up to the write into the chosen document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class, shadows = DetailMenuTest.RecordingPrintManager.class)
public class DetailMenuTest {

    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = name;
            adapter = documentAdapter;
            return null;
        }
    }

    private NoteDetailActivity detail;

    @Before
    public void setUp() {
        RecordingPrintManager.jobName = null;
        RecordingPrintManager.adapter = null;
        detail = Robolectric.buildActivity(NoteDetailActivity.class, new Intent()).get();
        detail.rootContainer = new FrameLayout(detail);
        detail.scrollView = new ScrollView(detail);
        detail.portraitBar = new LinearLayout(detail);
        detail.landscapeBar = new LinearLayout(detail);
        detail.titleEdit = new EditText(detail);
        detail.editingNote = new Note();
        detail.editingNote.items = new ArrayList();
        // The note's content as laid out on a 400 x 2000 px screen.
        FrameLayout content = new FrameLayout(detail);
        content.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 400, 2000);
        detail.contentParent = content;
    }

    private void titled(String title) {
        detail.titleEdit.setText(title);
        detail.editingNote.setTitle(title);
    }

    @Test
    public void printHandsTheNoteInPagesToThePrintService() {
        titled("Shopping");
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.print));
        ShadowLooper.idleMainLooper();

        assertNotNull("nothing was printed", RecordingPrintManager.adapter);
        assertTrue(RecordingPrintManager.jobName.startsWith("SmartNote_Print_"));
        PrintDocumentInfo[] laidOut = new PrintDocumentInfo[1];
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        RecordingPrintManager.adapter.onLayout(null, attributes, new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        laidOut[0] = info;
                    }
                }, null);
        // A 400 px wide page is 565 px high; less 2 x 22 px margin a slice is 521 px: 2000 px make 4 pages.
        assertEquals(4, laidOut[0].getPageCount());
    }

    @Test
    public void anEmptyNoteIsNeitherPrintedNorExported() {
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.print));
        ShadowLooper.idleMainLooper();
        assertNull(RecordingPrintManager.adapter);
        assertEquals(detail.getString(R.string.smart_note_print_cant_print), ShadowToast.getTextOfLatestToast());

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.pdf));
        assertNull(shadowOf(detail).getNextStartedActivityForResult());
        assertEquals(detail.getString(R.string.smart_note_print_cant_convert_to_pdf), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfExportAsksForADocumentAndReportsAFailedWrite() {
        titled("Shopping");
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.pdf));
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(1011, request.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("application/pdf", request.intent.getType());
        assertTrue(request.intent.getStringExtra(Intent.EXTRA_TITLE).matches("SmartNote_\\d{14}\\.pdf"));

        // The rendered page (TaskRunner 11) is saved by TaskRunner 9; a document that can't be
        // opened ends in the failed message.
        File unwritable = new File(detail.getCacheDir(), "missing/chosen.pdf");
        try {
            new TaskRunner(detail, new PdfDocument(), Uri.fromFile(unwritable), 9).run();
            fail("the message is followed by the hidden title view");
        } catch (NullPointerException expected) {
            // updateLayoutOrientation shows the title row, a view of the hidden layout.
        }
        assertEquals(detail.getString(R.string.detail_pdf_failed), ShadowToast.getTextOfLatestToast());
    }
}
