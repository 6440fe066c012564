/*
 * Runs a one-shot alpha pulse on one view of SubscriptionActivity. Mode 0 pulses vipBanner to full
 * opacity, mode 1 pulses restoreButton to 0.9, and any other mode pulses closeButton to 0.8.
 */
package app.subscription.ui;

import android.animation.ObjectAnimator;

import com.lorlavik.note.iab.SubscriptionActivity;

// Fades one of the activity's views in and then back out; mode selects the view.
public final class FadeInOutRunnable implements Runnable {
    public final int mode;
    public final SubscriptionActivity activity;

    public FadeInOutRunnable(SubscriptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        int i = mode;
        SubscriptionActivity activity = this.activity;
        switch (i) {
            case 0:
                ObjectAnimator animatorIn = ObjectAnimator.ofFloat(activity.vipBanner, "alpha", 0f, 1f);
                animatorIn.setDuration(375);
                animatorIn.start();
                ObjectAnimator animatorOut = ObjectAnimator.ofFloat(activity.vipBanner, "alpha", 1f, 0f);
                animatorOut.setDuration(375);
                // Both animators start together, and this delay makes the fade-out begin at 500
                // ms, after the fade-in ends at 375 ms. The view holds its peak for 125 ms and is
                // transparent again at 875 ms.
                animatorOut.setStartDelay(500);
                animatorOut.start();
                break;
            case 1:
                // Peak alpha stays below 1, so the button never becomes fully opaque during the
                // pulse.
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(activity.restoreButton, "alpha", 0f, 0.9f);
                animator3.setDuration(375);
                animator3.start();
                ObjectAnimator animator4 = ObjectAnimator.ofFloat(activity.restoreButton, "alpha", 0.9f, 0f);
                animator4.setDuration(375);
                animator4.setStartDelay(500);
                animator4.start();
                break;
            default:
                // closeButton peaks at 0.8 with the same 375 ms and 500 ms timing.
                ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(activity.closeButton, "alpha", 0f, 0.8f);
                fadeInAnim.setDuration(375);
                fadeInAnim.start();
                ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(activity.closeButton, "alpha", 0.8f, 0f);
                fadeOutAnim.setDuration(375);
                fadeOutAnim.setStartDelay(500);
                fadeOutAnim.start();
        }
    }


}
