/*
 * Draws one print page on the UI thread for PrintBitmapBuilder.renderSlice. It creates a fresh
 * ARGB_8888 bitmap of the page size as the activity's captureBitmap. It then asks the activity for
 * this slice of the scroll content, draws it with a vertical offset, and counts down the latch so
 * the waiting caller can go on.
 */
package app.notedetail.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.concurrent.CountDownLatch;

public final class SliceRenderTask implements Runnable {

    /**
     * Height in pixels of one full slice; index times stride is taken as the height already
     * covered by earlier slices.
     */
    public final int stride;

    public final CountDownLatch latch;

    public final PrintBitmapBuilder owner;

    public final int index;

    public final int width;

    public final int height;

    public final int fullHeight;

    public SliceRenderTask(
            PrintBitmapBuilder owner,
            int index,
            int stride,
            int width,
            int height,
            int fullHeight,
            CountDownLatch latch) {
        this.owner = owner;
        this.index = index;
        this.stride = stride;
        this.width = width;
        this.height = height;
        this.fullHeight = fullHeight;
        this.latch = latch;
    }

    @Override
    public final void run() {
        PrintBitmapBuilder printBitmapBuilder = owner;
        int i2 = index;
        int i3 = stride;
        int i4 = width;
        int i5 = height;
        int i6 = fullHeight;
        CountDownLatch countDownLatch = latch;
        NoteDetailActivity activity = printBitmapBuilder.activity;
        int i7 = printBitmapBuilder.pageCount;
        if (i7 <= 0) {
            i7 = 1;
        }
        int i8 = NoteDetailActivity.defaultMode;
        activity.captureBitmap = Bitmap.createBitmap(i4, i5, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(activity.captureBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap bitmap = null;
        // The last page only holds what remains of the full height
        if (i7 == 1) {
            bitmap = activity.captureScrollBitmap(i2, i3, i6, i6);
        } else if (i2 == i7 - 1) {
            bitmap =
                    activity.captureScrollBitmap(i2, i3, i6 - (i2 * i3), i6);
        } else {
            bitmap = activity.captureScrollBitmap(i2, i3, i3, i6);
        }
        // The slice is drawn half of (height - stride) from the top, since >> 1 halves the value
        // and rounds down for positive values. Example: a 1200 pixel page with a 1000 pixel stride
        // places it 100 pixels down.
        canvas.drawBitmap(bitmap, 0.0f, (float) ((i5 - i3) >> 1), paint);
        // The drawn pixels now live in captureBitmap, so the source bitmap is recycled right away.
        bitmap.recycle();
        // The latch is counted down only when everything above succeeds; if any step throws,
        // renderSlice waits out its full 10 second timeout.
        countDownLatch.countDown();
    }
}
