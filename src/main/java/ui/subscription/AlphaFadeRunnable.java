/*
 * Runnable whose variant picks a view on SubscriptionActivity and fades its alpha up and back down
 * to 0. Variant 0 animates vipBanner, 1 restoreButton, and any other closeButton. Both animators
 * start in the same call. The fade-out waits 500 ms, so the 375 ms fade-in finishes first and the
 * view reaches alpha 0 after 875 ms.
 */
package ui.subscription;

import android.animation.ObjectAnimator;

import com.lorlavik.note.iab.SubscriptionActivity;

/**
 * Fades one of the subscription screen's plan views in and back out again.
 */
public final class AlphaFadeRunnable implements Runnable {
    public final int variant;
    public final SubscriptionActivity activity;

    public AlphaFadeRunnable(SubscriptionActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                ObjectAnimator alphaFadeIn = ObjectAnimator.ofFloat(activity.vipBanner, "alpha", 0f, 1f);
                alphaFadeIn.setDuration(375);
                alphaFadeIn.start();
                ObjectAnimator alphaFadeOut = ObjectAnimator.ofFloat(activity.vipBanner, "alpha", 1f, 0f);
                alphaFadeOut.setDuration(375);
                alphaFadeOut.setStartDelay(500);
                alphaFadeOut.start();
                return;
            }
            case 1: {
                // The restore button peaks at 0.9 alpha and the close button below at 0.8, while
                // the banner goes to full opacity.
                ObjectAnimator alphaFadeIn = ObjectAnimator.ofFloat(activity.restoreButton, "alpha", 0f, 0.9f);
                alphaFadeIn.setDuration(375);
                alphaFadeIn.start();
                ObjectAnimator alphaFadeOut = ObjectAnimator.ofFloat(activity.restoreButton, "alpha", 0.9f, 0f);
                alphaFadeOut.setDuration(375);
                alphaFadeOut.setStartDelay(500);
                alphaFadeOut.start();
                return;
            }
            default: {
                ObjectAnimator alphaFadeIn = ObjectAnimator.ofFloat(activity.closeButton, "alpha", 0f, 0.8f);
                alphaFadeIn.setDuration(375);
                alphaFadeIn.start();
                ObjectAnimator alphaFadeOut = ObjectAnimator.ofFloat(activity.closeButton, "alpha", 0.8f, 0f);
                alphaFadeOut.setDuration(375);
                alphaFadeOut.setStartDelay(500);
                alphaFadeOut.start();
            }
        }
    }
}
