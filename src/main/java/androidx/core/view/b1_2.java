package androidx.core.view;

import android.animation.ValueAnimator;
import android.view.View;

import app.rating.RateDialog;

import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.password.PasswordActivity;

/**
 * Applies an animator's value to a target chosen by kind (the newer copy of
 * app.callbacks.AnimationUpdater): 2 fades the splash background (Integer colour), 3 shakes the
 * password titles sideways, 4 scales the rate dialog's panel, any other kind scales a view.
 */
public final class b1_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public b1_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 2:
                ((SplashActivity) target).mLoadingView.setBackgroundColor((Integer) animator.getAnimatedValue());
                return;
            case 3: {
                PasswordActivity activity = (PasswordActivity) target;
                float offset = (Float) animator.getAnimatedValue();
                activity.titleText.setTranslationX(offset);
                activity.subtitleText.setTranslationX(offset);
                return;
            }
            case 4: {
                float scale = (Float) animator.getAnimatedValue();
                View view = ((RateDialog) target).ratingView;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
            default: {
                float scale = (Float) animator.getAnimatedValue();
                View view = (View) target;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }
}
