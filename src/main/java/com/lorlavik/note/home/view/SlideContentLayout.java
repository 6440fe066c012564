/*
 * Lets the user drag this content panel vertically by changing its Y position. Moves larger than 2
 * px are intercepted when the list is at its top or the panel is already lowered. onTouchEvent
 * then follows the finger, clamping at 0 on the way up. On release the panel animates either back
 * to 0 or down to contentHeight, and slideMode records which one. animateSlide runs the downward
 * animation from code. contentHeight is taken from the first changed layout.
 */
package com.lorlavik.note.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

import app.anim.listener.AnimatorDispatchListener;

import app.interpolator.PresetInterpolator;

import app.home.ui.InsetsApplier;

import app.slide.InsetsCallback;
import app.slide.SlideOffsetListener;
import app.slide.SlideModeListener;
import app.slide.SlideMode;

public class SlideContentLayout extends RelativeLayout {

    public static final int INITIAL_OFFSET = 0;
    /**
     * Guards contentHeight so it is captured only once. Layout changes after the first are
     * ignored.
     */
    public boolean layoutMeasured = false;
    public SlideMode slideMode = SlideMode.NONE_MODE;
    public boolean animating = false;
    public int contentHeight;
    /**
     * Holds a raw screen Y, updated only when a move is consumed. Small moves therefore add up: 1
     * px followed by 1.5 px gives a delta of 2.5 on the second event, which passes the 2 px
     * threshold.
     */
    public float lastTouchY;
    public VelocityTracker velocityTracker;
    public InsetsCallback interceptChecker;


    public SlideContentLayout(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0);
    }

    public final void animateSlide(Runnable endAction) {

        // In NONE_MODE the panel was already sent down on the last release, so nothing is
        // animated.
        if (slideMode == SlideMode.NONE_MODE) {

            return;// do nothing
        }

        // calculate translation
        float currentY = this.getY();
        // The animator runs from 0 to this delta, and the starting Y goes to SlideModeListener.
        // For example, with a height of 800 and a Y of 100, the delta is 700.
        float targetY = contentHeight - currentY;

        // create and start sliding down animation
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(0, targetY);
        slideAnimator.addUpdateListener(new SlideModeListener(this, currentY,1));
        slideAnimator.addListener(new AnimatorDispatchListener(4, this, endAction));
        slideAnimator.setInterpolator(new PresetInterpolator(1));
        slideAnimator.setDuration(375);
        slideAnimator.start();

        // update internal state
        animating = true;
    }

    public final boolean isAtTop() {

        if (interceptChecker == null) {

            return true;
        }

        // interceptChecker must be an InsetsApplier, since this cast reaches its host's
        // recyclerView.
        View listView = ((InsetsApplier) interceptChecker).host.recyclerView;

        // A direction of -1 asks whether the list can scroll up. If it cannot, the list is at its
        // top. A null list counts as not at top.
        return listView != null && !listView.canScrollVertically(-1);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    public SlideMode getCurrentMode() {

        return slideMode;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE: {

                float deltaY = event.getRawY() - lastTouchY;
                float currentY = getY();
                isAtTop();
                // A downward drag is taken when the list is at its top and the panel sits at 0, or
                // whenever the panel is already lowered. Returning true sends the rest of the
                // gesture to onTouchEvent.
                if (deltaY > 0 && Math.abs(deltaY) > 2 && (isAtTop() && getY() == 0 || getY() > 0)) {

                    lastTouchY = event.getRawY();

                    return true;
                }

                // An upward drag is taken only while the panel is lowered, so the list keeps
                // upward scrolls when the panel is at 0.
                if (deltaY < 0 && Math.abs(deltaY) > 2 && getY() > 0) {

                    lastTouchY = event.getRawY();
                    return true;

                }

                break;
            }

            case MotionEvent.ACTION_DOWN: {

                // The start point and the tracker are both set on down. An existing tracker is
                // cleared and reused rather than obtained again.
                lastTouchY = event.getRawY();

                if (velocityTracker == null) {

                    velocityTracker = VelocityTracker.obtain();
                } else {

                    velocityTracker.clear();
                }

                velocityTracker.addMovement(event);
                break;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
        if (changed && !layoutMeasured) {

            // b - t is the laid-out height, which is later the target Y for sliding fully down.
            contentHeight = b - t;
            layoutMeasured = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_UP: {

                float velocity = velocityTracker.getYVelocity();
                float targetY;
                long durationMs;

                // The position decides the outcome. With a height of 800, a Y of 150 is below 200,
                // so the delta is -150 over 175 ms and the mode becomes FULL_MODE. A Y of 300
                // gives a delta of 500 over 375 ms and NONE_MODE.
                if (getY() > 0 && getY() < contentHeight / 4) {

                    targetY = -getY();
                    durationMs = 175;
                    slideMode = SlideMode.FULL_MODE;
                } else {

                    targetY = contentHeight - getY();
                    durationMs = 375;
                    slideMode = SlideMode.NONE_MODE;
                }

                float beginY = getY();
                ValueAnimator animator = ValueAnimator.ofFloat(0, targetY);
                // SlideOffsetListener receives beginY, and the animated value is the delta from
                // that starting Y.
                animator.addUpdateListener(new SlideOffsetListener(this, beginY));
                animator.setDuration(durationMs);
                animator.setInterpolator(new PresetInterpolator(1));
                animator.start();

                // recycle
                if (velocityTracker != null) {

                    // Recycling and nulling the tracker makes the next ACTION_DOWN obtain a fresh
                    // one.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // check for top list position
                boolean isTopList = isAtTop();
                float currentY = getY();
                velocityTracker.addMovement(event);
                // The units value 1000 gives the velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float deltaY = event.getRawY() - lastTouchY;

                // finger moves down: slide the layout down
                if (deltaY > 0 && Math.abs(deltaY) > 2 && getY() >= 0) {

                    lastTouchY = event.getRawY();
                    // The panel follows the finger down by the full delta.
                    setY(getY() + deltaY);
                    requestLayout();
                    return true;
                } else if (deltaY < 0 && Math.abs(deltaY) > 2 && getY() > 0) { // finger moves up: slide back towards the top

                    lastTouchY = event.getRawY();

                    // Clamps at the top. From a Y of 10, a delta of -25 sets Y to 0 instead of
                    // -15.
                    if (getY() - Math.abs(deltaY) < 0) {

                        setY(0);
                    } else {

                        setY(getY() - Math.abs(deltaY));
                    }

                    requestLayout();
                    return true;
                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Without a checker, isAtTop always reports true.
     */
    public void setInterceptChecker(InsetsCallback checker) {

        interceptChecker = checker;
    }
}
