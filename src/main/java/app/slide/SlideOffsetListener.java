/*
 * Places a SlideContentLayout at a fixed offset plus each animated Float value and requests
 * layout, so the view follows the animation frame by frame.
 */
package app.slide;

import android.animation.ValueAnimator;

import com.lorlavik.note.home.view.SlideContentLayout;

public final class SlideOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final SlideContentLayout layout;

    public SlideOffsetListener(SlideContentLayout layout, float offset) {
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float; an offset of 50 and a value of 20 give y = 70.
        float f = ((Float) animation.getAnimatedValue()).floatValue() + this.offset;
        this.layout.setY(f);
        this.layout.requestLayout();
    }
}
