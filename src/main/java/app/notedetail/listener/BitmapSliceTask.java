/*
 * Runs on the UI thread to build one page bitmap. It allocates a fresh ARGB_8888 bitmap of width
 * by height on the activity, asks the activity for a captured slice of the scroll content and
 * draws it centred. It then releases the waiting PageBitmapRenderer through the latch, and that
 * caller reads captureBitmap once the latch opens.
 */
package app.notedetail.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.concurrent.CountDownLatch;

/**
 * Draws one page into activity.captureBitmap on the UI thread, then counts down the latch.
 */
public final class BitmapSliceTask implements Runnable {

    public final PageBitmapRenderer owner;
    public final int sliceIndex;
    public final int sliceHeight;
    public final int width;
    public final int height;
    public final int sliceCount;
    public final CountDownLatch latch;

    public BitmapSliceTask(PageBitmapRenderer owner, int sliceIndex, int sliceHeight, int width, int height, int sliceCount, CountDownLatch latch) {
        this.owner = owner;
        this.sliceIndex = sliceIndex;
        this.sliceHeight = sliceHeight;
        this.width = width;
        this.height = height;
        this.sliceCount = sliceCount;
        this.latch = latch;
    }

    @Override
    public final void run() {
        NoteDetailActivity activity = owner.activity;
        int pageCount = owner.pageCount;
        // A non-positive page count is treated as one page, the same clamp
        // PageBitmapRenderer.renderPage applies.
        if (pageCount <= 0) {
            pageCount = 1;
        }
        activity.captureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(activity.captureBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap bitmap;
        // The third argument is the slice length. One page passes sliceCount whole, and other
        // pages pass sliceHeight. For the last of several pages, sliceHeight 1000, sliceCount 2500
        // and index 2 give 2500 - 2000 = 500.
        if (pageCount == 1) {
            bitmap = activity.captureScrollBitmap(sliceIndex, sliceHeight, sliceCount, sliceCount);
        } else if (sliceIndex == pageCount - 1) {
            // The last slice only holds what is left
            bitmap = activity.captureScrollBitmap(sliceIndex, sliceHeight, sliceCount - sliceHeight * sliceIndex, sliceCount);
        } else {
            bitmap = activity.captureScrollBitmap(sliceIndex, sliceHeight, sliceHeight, sliceCount);
        }
        // Centre the slice vertically on the page
        canvas.drawBitmap(bitmap, 0.0F, height - sliceHeight >> 1, paint);
        // The slice is recycled only after it has been drawn into captureBitmap.
        bitmap.recycle();
        // countDown comes last, so the waiting thread sees the finished bitmap. If any step above
        // throws, the latch never opens and the waiter falls back on its timeout.
        latch.countDown();
    }
}
