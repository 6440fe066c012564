package app.popup;

import android.animation.ValueAnimator;

/**
 * An indeterminate spinner that runs its animation in cycles: at the end of one cycle it moves on
 * to the next one and starts cycleAnimator again (AnimatorActionListener type 5).
 */
public class PopupSpinner {
    public final ValueAnimator cycleAnimator;
    /**
     * Index of the running cycle, counted from 0.
     */
    public int cycle;

    public PopupSpinner(ValueAnimator cycleAnimator) {
        this.cycleAnimator = cycleAnimator;
    }

    public void prepareNextCycle() {
        cycle++;
    }
}
