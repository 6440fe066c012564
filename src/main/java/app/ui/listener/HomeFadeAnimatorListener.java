/*
 * Animator update listener that moves and fades HomeActivity's overlay view. Type 0 slides the
 * overlay in and type 1 slides it out. HomeDeferredTask type 3 uses type 0, and
 * HomeActionClickListener's default branch uses type 1.
 */
package app.ui.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.lorlavik.note.home.HomeActivity;

public final class HomeFadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final HomeActivity activity;

    public HomeFadeAnimatorListener(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final HomeActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Slide in and fade in
                float value = (Float) animation.getAnimatedValue();
                // The offset shrinks from the full dimension to zero as the value goes from 0 to
                // 1. With a 200 px dimension and value 0.5, the overlay sits 100 px right with
                // alpha 0.5.
                float translationX = (1.0F - value)
                        * activity.getResources().getDimensionPixelSize(2131165998);
                View overlay = activity.overlayView;
                overlay.setTranslationX(translationX);
                activity.overlayView.setAlpha(value);
                break;
            default:
                // Slide out and fade out
                value = (Float) animation.getAnimatedValue();
                // The offset grows from zero to the full dimension and the alpha falls from 1 to
                // 0, the reverse of the type 0 branch.
                translationX = activity.getResources().getDimensionPixelSize(2131165998) * value;
                overlay = activity.overlayView;
                overlay.setTranslationX(translationX);
                activity.overlayView.setAlpha(1.0F - value);
                break;
        }
    }
}
