package progress;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Work posted to a ContentLoadingProgressBar, by kind: 2 shows it (with the bar's own delay against
 * flicker), any other kind hides it.
 */
public final class ProgressRunnable implements Runnable {

    public final ContentLoadingProgressBar bar;
    public final int kind;

    public ProgressRunnable(ContentLoadingProgressBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
