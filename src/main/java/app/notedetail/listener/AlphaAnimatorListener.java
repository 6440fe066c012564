/*
 * Applies a ValueAnimator's current value as alpha to a group of views on the NoteDetailActivity,
 * chosen by mode. Mode 0 fades the two bars and the scroll view, and any other mode fades the
 * search bar, the toolbar and the overlay view when there is one.
 */
package app.notedetail.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final NoteDetailActivity activity;
    public final int mode;

    public AlphaAnimatorListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                activity.portraitBar.setAlpha((Float) animator.getAnimatedValue());
                activity.landscapeBar.setAlpha((Float) animator.getAnimatedValue());
                activity.scrollView.setAlpha((Float) animator.getAnimatedValue());
                return;
            default: {
                // The cast needs the animated value to be a Float, so this listener only suits a
                // float animator.
                float alpha = (Float) animator.getAnimatedValue();
                activity.searchBar.setAlpha(alpha);
                activity.toolbar.setAlpha(alpha);
                View highlight = activity.overlayView;
                // overlayView can be null; it is then skipped while the other two views still
                // fade.
                if (highlight != null) {
                    highlight.setAlpha(alpha);
                }
                return;
            }
        }
    }
}
