package detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;
import android.provider.Settings;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.content.res.Configuration;

import androidx.core.graphics.Insets;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import analytics.Analytics;
import app.model2.ExternalOpenEvent;
import app.notedetail.listener.ToolbarActionClickListener;
import app.notedetail.listeners.ActivityExitListener;
import app.notedetail.listeners.AlphaUpdateListener;
import app.notedetail.listeners.PrintBitmapBuilder;
import bus.EventBus;
import files.FileUtils;
import work.ActionBarHelper;

/**
 * Deferred work of the detail screen, by kind: 0 print the note, 1 send the user to the app's
 * settings after the record permission was refused for good, 2 focus the search field, 3 fade the
 * screen out and close it after a save, 4 focus the body, 5 show or hide the scroll-to-bottom
 * button after a scroll, 6 the interstitial ad.
 */
public final class DetailRunnable implements Runnable {

    public final NoteDetailActivity activity;
    public final int kind;

    public DetailRunnable(NoteDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        NoteDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                print();
                return;
            case 1: {
                activity.showToast(R.string.detail_record_permission_denied);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                try {
                    activity.launchForResult(intent, 10001);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2:
                FileUtils.showKeyboard(activity.searchEdit);
                return;
            case 3: {
                // The bars and the content fade out over 475 ms, then ActivityExitListener kind 1
                // closes the screen.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                animator.addUpdateListener(new AlphaUpdateListener(activity, 1));
                animator.addListener(new ActivityExitListener(activity, 1));
                animator.setDuration(475L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                return;
            }
            case 4:
                FileUtils.showKeyboard(activity.bodyEdit);
                return;
            case 5:
                updateScrollButton();
                return;
            default:
                activity.showInterstitialAd();
        }
    }

    /**
     * The button shows once the user scrolled past 61.8% of a screen in content taller than three
     * screens, and hides within 56 dp of the end.
     */
    private void updateScrollButton() {
        NoteDetailActivity activity = this.activity;
        int scrollY = activity.scrollView.getScrollY();
        if (activity.scrollView.getHeight() + scrollY
                >= activity.contentParent.getHeight() - ActionBarHelper.dpToPx(activity, 56)) {
            if (activity.overlayView != null) {
                activity.overlayView.setVisibility(View.GONE);
            }
        } else if (scrollY > activity.scrollView.getHeight() * 0.618f
                && activity.contentParent.getHeight() > activity.scrollView.getHeight() * 3) {
            if (activity.overlayView == null) {
                activity.overlayView = ((ViewStub) activity.findViewById(R.id.note_content_down_stub)).inflate()
                        .findViewById(R.id.scroll_bottom_button);
                activity.overlayView.setOnClickListener(new ToolbarActionClickListener(activity, 0));
            }
            if (activity.overlayView.getVisibility() != View.VISIBLE) {
                activity.overlayView.setVisibility(View.VISIBLE);
                Insets insets = activity.toolbarScrollHelper;
                if (insets != null) {
                    activity.overlayView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                }
                activity.overlayView.setAlpha(0.0f);
                int offset = ActionBarHelper.dpToPx(activity, 24);
                activity.overlayView.setTranslationX(offset);
                activity.overlayView.animate().alpha(0.5f).translationXBy(-offset).setDuration(175)
                        .setInterpolator(new DecelerateInterpolator()).start();
            }
        }
    }

    /** Renders the note's content in pages of A-series proportions and hands them to the print service. */
    private void print() {
        NoteDetailActivity activity = this.activity;
        View content = activity.contentParent;
        if (content.getHeight() <= 0 || content.getWidth() <= 0) {
            activity.showToast(R.string.smart_note_print_cant_print);
            activity.updateLayoutOrientation();
            return;
        }
        if (activity.getCurrentFocus() != null) {
            activity.getCurrentFocus().clearFocus();
        }
        activity.scrollView.setVerticalScrollBarEnabled(false);
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int width = content.getWidth();
        int pageHeight = (int) (width * (portrait ? 1.4142857f : 0.7070707f));
        int sliceHeight = pageHeight - ActionBarHelper.dpToPx(activity, 22) * 2;
        int height = content.getHeight();
        PrintBitmapBuilder builder = new PrintBitmapBuilder(activity, sliceHeight, width, pageHeight, height,
                height / sliceHeight + 1);
        String jobName = "SmartNote_Print_"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        EventBus.getDefault().post(new ExternalOpenEvent());
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(portrait ? PrintAttributes.MediaSize.UNKNOWN_PORTRAIT : PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();
        ((PrintManager) activity.getSystemService("print")).print(jobName, new PageAdapter(jobName, builder), attributes);
        Analytics.logEvent("PrintNote");
    }

    /** Print adapter writing one bitmap page per PrintBitmapBuilder slice, scaled to fit the paper. */
    static final class PageAdapter extends PrintDocumentAdapter {
        final String jobName;
        final PrintBitmapBuilder builder;
        PrintAttributes attributes;

        PageAdapter(String jobName, PrintBitmapBuilder builder) {
            this.jobName = jobName;
            this.builder = builder;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            attributes = newAttributes;
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO)
                    .setPageCount(Math.max(1, builder.pageCount)).build();
            callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                CancellationSignal cancellationSignal, WriteResultCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            // Slices are drawn on the UI thread while this thread waits for each of them.
            new Thread(() -> {
                PrintedPdfDocument document = new PrintedPdfDocument(builder.activity, attributes);
                try {
                    int count = Math.max(1, builder.pageCount);
                    for (int i = 0; i < count; i++) {
                        if (cancellationSignal.isCanceled()) {
                            main.post(callback::onWriteCancelled);
                            return;
                        }
                        Bitmap bitmap = builder.renderSlice(i);
                        PdfDocument.Page page = document.startPage(i);
                        if (bitmap != null) {
                            Canvas canvas = page.getCanvas();
                            Rect box = page.getInfo().getContentRect();
                            float scale = Math.min(box.width() / (float) bitmap.getWidth(),
                                    box.height() / (float) bitmap.getHeight());
                            canvas.translate(box.left, box.top);
                            canvas.scale(scale, scale);
                            canvas.drawBitmap(bitmap, 0, 0, null);
                        }
                        document.finishPage(page);
                    }
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        document.writeTo(out);
                    }
                    main.post(() -> callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES}));
                } catch (IOException e) {
                    main.post(() -> callback.onWriteFailed(e.getMessage()));
                } finally {
                    document.close();
                }
            }).start();
        }
    }
}
