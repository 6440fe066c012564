/*
 * Routes a ValueAnimator's updates to a view property chosen by mode, so one listener type serves
 * several screens. Mode 0 expects an Integer animated value (a colour, as produced by
 * ValueAnimator.ofArgb in SplashTask) and every other mode expects a Float. A mismatched animator
 * value or target type throws ClassCastException on the first frame.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.password.PasswordActivity;

import app.query.QueryBuilder;
import app.rating.RateDialog;
import progress.FadingProgressRunner;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 sets the splash background colour, 1 the alpha of the runner's view, 2 and 3 shift the
     * password title and subtitle horizontally, 4 scales the rating view, and any other value
     * scales target itself as a View.
     */
    public final int mode;
    public final Object target;

    public AnimationUpdater(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object target = this.target;
        switch (mode) {
            case 0:
                ((SplashActivity) target).mLoadingView.setBackgroundColor((Integer) animator.getAnimatedValue());
                return;
            case 1:
                {
                    FadingProgressRunner runner = (FadingProgressRunner) target;
                    runner.getClass();
                    float floatValue = (Float) animator.getAnimatedValue();
                    runner.view.setAlpha(floatValue);
                    return;
                }
            case 2:
                {
                    PasswordActivity activity = (PasswordActivity) target;
                    activity.getClass();
                    float floatValue = (Float) animator.getAnimatedValue();
                    activity.titleText.setTranslationX(floatValue);
                    activity.subtitleText.setTranslationX(floatValue);
                    return;
                }
            case 3:
                {
                    QueryBuilder builder = (QueryBuilder) target;
                    builder.getClass();
                    float floatValue = (Float) animator.getAnimatedValue();
                    // Mode 3 reaches the same password views indirectly, through the builder's
                    // owner, which must be a PasswordActivity.
                    PasswordActivity activity = (PasswordActivity) builder.owner;
                    activity.titleText.setTranslationX(floatValue);
                    activity.subtitleText.setTranslationX(floatValue);
                    return;
                }
            case 4:
                {
                    RateDialog scaleTarget = (RateDialog) target;
                    scaleTarget.getClass();
                    float floatValue = (Float) animator.getAnimatedValue();
                    scaleTarget.ratingView.setScaleX(floatValue);
                    scaleTarget.ratingView.setScaleY(floatValue);
                    return;
                }
            default:
                {
                    // X and Y receive the same value so the view scales evenly; 1.0 is its normal
                    // size.
                    float floatValue = (Float) animator.getAnimatedValue();
                    View view = (View) target;
                    view.setScaleX(floatValue);
                    view.setScaleY(floatValue);
                    return;
                }
        }
    }
}
