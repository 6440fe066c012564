package notelist;

import android.animation.ValueAnimator;

import app.widget2.WidgetUtils;

/**
 * Moves the new-note view with a 0..1 fade animation: 1 leaves it in place and 0 pushes it 90 dp
 * down. Mode 0 runs with the hide animation, mode 1 with the show animation; both apply the same
 * translation.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NoteListFragment host;
    public final int mode;

    public FadeUpdateListener(NoteListFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        host.newNoteView.setTranslationY(WidgetUtils.dpToPx(host.activity, 90.0F) * (1.0F - value));
    }
}
