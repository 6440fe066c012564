/*
 * Moves a SlideContentLayout vertically while a ValueAnimator runs, setting its Y to a fixed base
 * offset plus the animator's current Float and requesting a new layout after each move.
 */
package app.slide;

import android.animation.ValueAnimator;

import com.lorlavik.note.home.view.SlideContentLayout;

public final class SlideModeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final float offset;
    public final SlideContentLayout layout;

    public SlideModeListener(SlideContentLayout layout, float offset, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float baseOffset = offset;
        SlideContentLayout layout = this.layout;
        // Mode 0 and every other mode take the same steps.
        switch (this.mode) {
            case 0:
                // A base offset of 100 with an animated value of -40 puts the layout at y = 60.
                layout.setY(baseOffset + ((Float) animation.getAnimatedValue()).floatValue());
                layout.requestLayout();
                return;
            default:
                layout.setY(baseOffset + ((Float) animation.getAnimatedValue()).floatValue());
                layout.requestLayout();
                return;
        }
    }
}
