package tipview;

import android.animation.ValueAnimator;

import com.lorlavik.note.home.notedetail.view.NoteSavedTipView;

/**
 * Draws the "note saved" tip as its animators run: kind 0 strokes the check mark along the tick
 * path, any other kind grows the circle behind it.
 */
public final class TipAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final NoteSavedTipView tip;
    public final int kind;

    public TipAnimationListener(NoteSavedTipView tip, int kind) {
        this.tip = tip;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        NoteSavedTipView tip = this.tip;
        if (kind == 0) {
            float length = tip.pathMeasure.getLength();
            tip.animPath.reset();
            tip.pathMeasure.getSegment(0, length * value, tip.animPath, true);
        } else {
            tip.radius = (int) (tip.tickSize * value);
        }
        tip.invalidate();
    }
}
