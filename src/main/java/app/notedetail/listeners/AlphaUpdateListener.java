/*
 * On every animation frame, copies the current value of a float ValueAnimator into the alpha of a
 * group of NoteDetailActivity views, so those views fade together. Mode 0 fades the toolbar, the
 * root container and, when present, the search bar. Any other mode fades the portrait bar, the
 * landscape bar and the scroll view.
 */
package app.notedetail.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final NoteDetailActivity activity;

    public final int mode;

    public AlphaUpdateListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                int i2 = NoteDetailActivity.defaultMode;
                // The animator must produce Float values, for example ValueAnimator.ofFloat(0f,
                // 1f); any other value type makes this cast throw ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                activity.toolbar.setAlpha(floatValue);
                activity.rootContainer.setAlpha(floatValue);
                View view = activity.searchBar;
                // The search bar may be null, so it is faded only when it exists; the toolbar and
                // root container are assumed non-null.
                if (view != null) {
                    view.setAlpha(floatValue);
                    return;
                }
                return;
            default:
                activity.portraitBar.setAlpha((Float) valueAnimator.getAnimatedValue());
                activity.landscapeBar.setAlpha((Float) valueAnimator.getAnimatedValue());
                activity.scrollView.setAlpha((Float) valueAnimator.getAnimatedValue());
        }
    }
}
