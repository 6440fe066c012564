/*
 * Routes animator callbacks to one of several behaviours, chosen by the integer kind fixed at
 * construction, and casts target and payload to the types that behaviour expects. Kind 0 keeps an
 * animator in the host's activeAnimators while it runs, then drops it from both that list and the
 * payload AnimatorList when it ends. Kind 1 forwards start, cancel and end to a
 * ViewAnimationCallback along with the target view. Kinds 2 and 3 act only on end, and any other
 * kind resets a SlideContentLayout on end. A kind paired with the wrong argument types fails with
 * ClassCastException at the first callback that casts.
 */
package app.anim.listener;

import viewanim.AnimationHolder;
import viewanim.ViewAnimationCallback;
import viewanim.ViewVisibilityUtils;
import app.notedetail.listener.TransitionEndListener;
import app.slide.SlideMode;
import com.lorlavik.note.home.notedetail.view.NoteSavedTipView;
import com.lorlavik.note.home.view.SlideContentLayout;
import collections.AnimatorList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener whose callbacks depend on {@code kind}; {@code target} and
 * {@code payload} hold the objects the selected behaviour works on.
 */
public final class AnimatorDispatchListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments are stored as given, and nothing checks that the target and payload types match
     * the casts in the branch that kind selects.
     */
    public AnimatorDispatchListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields with the parameters in a different order, and the target must be a View
     * here.
     */
    public AnimatorDispatchListener(Object payload, View target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Only kinds 0 and 1 react to start, and every other kind falls through to the adapter's
        // empty start.
        switch (kind) {
            case 0: {
                ((AnimatorHost) target).activeAnimators.add(animator);
                return;
            }
            case 1: {
                ((ViewAnimationCallback) payload).onAnimationStart((View) target);
                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 1 reacts to cancel; for the other kinds the framework still calls
        // onAnimationEnd after a cancel, so their cleanup runs there.
        switch (kind) {
            case 1: {
                View view = (View) target;
                ((ViewAnimationCallback) payload).onAnimationCancel(view);
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                ((AnimatorList) payload).remove(animator);
                // This removal mirrors the add in onAnimationStart, so activeAnimators holds only
                // animators that have started and not yet ended.
                AnimatorHost host = (AnimatorHost) target;
                host.activeAnimators.remove(animator);
                return;
            }
            case 1: {
                View view = (View) target;
                ((ViewAnimationCallback) payload).onAnimationEnd(view);
                return;
            }
            case 2: {
                View view = (View) target;
                ((AnimationHolder) payload).animation.setFraction(1.0F);
                // The fraction is forced to 1.0 before the end is dispatched, so the view is
                // notified only after the held animation reaches its final state.
                ViewVisibilityUtils.dispatchEnd(view);
                return;
            }
            case 3: {
                TransitionEndListener listener = (TransitionEndListener) payload;
                listener.onAnimationEnd(animator);
                NoteSavedTipView tipView = (NoteSavedTipView) target;
                // Cleared after the listener runs, so the listener still sees visible as true.
                tipView.visible = false;
                return;
            }
            default: {
                // The slide mode is reset before the callback runs, but animating is cleared only
                // afterwards, so the callback sees NONE_MODE while animating is still true.
                SlideContentLayout layout = (SlideContentLayout) target;
                SlideMode mode = SlideMode.NONE_MODE;
                layout.slideMode = mode;
                Runnable callback = (Runnable) payload;
                // The payload may be null, in which case only the layout state is reset.
                if (callback != null) {
                    callback.run();
                }
                layout.animating = false;
            }
        }
    }
}
