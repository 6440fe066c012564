/*
 * Produces one page bitmap per call while blocking the calling thread. renderPage posts a
 * BitmapSliceTask to the UI thread, waits until it finishes or ten seconds pass, then returns the
 * bitmap the task left in the activity's captureBitmap. After the last page it posts a follow-up
 * task to the UI thread.
 */
package app.notedetail.listener;

import android.graphics.Bitmap;

import app.dispatch.TaskRunnable;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PageBitmapRenderer {

    public final NoteDetailActivity activity;
    public final int viewWidth;
    public final int viewHeight;
    public final int pageWidth;
    public final int pageHeight;
    public final int pageCount;

    public PageBitmapRenderer(NoteDetailActivity activity, int viewWidth, int viewHeight, int pageWidth, int pageHeight, int pageCount) {
        this.activity = activity;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.pageCount = pageCount;
    }

    public final Bitmap renderPage(int pageIndex) {
        CountDownLatch latch = new CountDownLatch(1);
        // Cleared first, so a task that never runs leaves null instead of the previous page's
        // bitmap.
        activity.captureBitmap = null;
        // The slice is drawn on the UI thread; wait for it here
        activity.runOnUiThread(new BitmapSliceTask(this, pageIndex, viewWidth, viewHeight, pageWidth, pageHeight, latch));
        try {
            // The await result is ignored. After a timeout or an interruption the method goes on
            // with whatever captureBitmap holds, possibly null.
            latch.await(10L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (activity.captureBitmap == null) {
            com.bumptech.glide.c_2.x("PrintBitmapNull");
        }
        int count = pageCount;
        // The page count is clamped to at least one as in BitmapSliceTask, so with pageCount 0 the
        // last page is index 0.
        if (pageIndex == (count <= 0 ? 1 : count) - 1) {
            activity.runOnUiThread(new TaskRunnable(this, 23));
        }
        // The bitmap is read from the shared activity field, so the next renderPage call clears it
        // and reuses that field.
        return activity.captureBitmap;
    }
}
