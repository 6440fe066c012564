/*
 * Produces a note's print pages as bitmaps, one slice at a time. renderSlice clears the activity's
 * captureBitmap, then posts a SliceRenderTask to the UI thread to draw the slice into it. It waits
 * on a latch for up to ten seconds and returns whatever bitmap was set. After the last page it
 * also posts a TaskRunnable to the UI thread.
 */
package app.notedetail.listeners;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import analytics.Analytics;
import app.work.TaskRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PrintBitmapBuilder {

    public final NoteDetailActivity activity;

    public final int sliceHeight;

    public final int bitmapWidth;

    public final int bitmapHeight;

    public final int totalHeight;

    public final int pageCount;

    public PrintBitmapBuilder(
            NoteDetailActivity activity,
            int sliceHeight,
            int bitmapWidth,
            int bitmapHeight,
            int totalHeight,
            int pageCount) {
        this.activity = activity;
        this.sliceHeight = sliceHeight;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.totalHeight = totalHeight;
        this.pageCount = pageCount;
    }

    public final Bitmap renderSlice(int i2) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Cleared first, so a slice that fails or times out returns null instead of the previous
        // page's bitmap.
        this.activity.captureBitmap = null;
        Activity activity = this.activity;
        int i3 = sliceHeight;
        int i4 = bitmapWidth;
        int i5 = bitmapHeight;
        int i6 = totalHeight;
        // The slice is drawn on the UI thread; wait for it here
        activity.runOnUiThread(
                new SliceRenderTask(this, i2, i3, i4, i5, i6, countDownLatch));
        try {
            // The wait ends after 10 seconds even if drawing has not finished; the only trace of a
            // timeout is the null check and event below.
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        if (this.activity.captureBitmap == null) {
            Analytics.logEvent("PrintBitmapNull");
        }
        int pageCount = this.pageCount;
        // A pageCount of zero or less counts as one page, so index 0 is then the last. Example:
        // pageCount 3 makes index 2 the last slice.
        if (i2 == (pageCount <= 0 ? 1 : pageCount) - 1) {
            this.activity.runOnUiThread(new TaskRunnable(this, 11));
        }
        return this.activity.captureBitmap;
    }
}
