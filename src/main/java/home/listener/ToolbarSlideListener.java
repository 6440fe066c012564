/*
 * Drives the home badge slide from ValueAnimator progress between 0 and 1. Action 0 slides the
 * badge in from the right while it fades in, and any other value slides it out to the right while
 * it fades out. The travel distance is the toolbar_height dimension.
 */
package home.listener;

import android.animation.ValueAnimator;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

public final class ToolbarSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final HomeActivity activity;

    public ToolbarSlideListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.action) {
            case 0: {
                int noValue = HomeActivity.NO_VALUE;
                // The cast needs a Float value, which holds for the ofFloat animators built in
                // this package.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                // Example with a 56 px toolbar_height: at progress 0.25 the view sits 42 px to the
                // right at alpha 0.25, and at progress 1 it sits at 0 with full alpha.
                this.activity.lottieLayoutView.setTranslationX(((float) this.activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height)) * (1.0f - floatValue));
                this.activity.lottieLayoutView.setAlpha(floatValue);
                return;
            }
            default: {
                int noValue = HomeActivity.NO_VALUE;
                float floatValue2 = ((Float) animation.getAnimatedValue()).floatValue();
                // Mirror of action 0: at progress 0.25 with 56 px, the offset is 14 px and the
                // alpha is 0.75.
                this.activity.lottieLayoutView.setTranslationX(((float) this.activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height)) * floatValue2);
                this.activity.lottieLayoutView.setAlpha(1.0f - floatValue2);
                return;
            }
        }
    }
}
