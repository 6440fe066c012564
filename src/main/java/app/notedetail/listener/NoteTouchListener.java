/*
 * Handles touches in two modes. Mode 0 makes the activity's title editor focusable in touch mode
 * on any touch. Other modes track taps on a ProgressRunner and mark a tap as a repeat when it
 * comes soon after the previous one. It always returns false, so the view still handles the touch
 * itself.
 */
package app.notedetail.listener;

import android.view.MotionEvent;
import android.view.View;

import textinput.ProgressRunner;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class NoteTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int mode;

    public NoteTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        switch (mode) {
            case 0:
                ((NoteDetailActivity) target).titleEdit.setFocusableInTouchMode(true);
                return false;
            default: {
                ProgressRunner runner = (ProgressRunner) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A negative difference, as when the clock moves back, is also treated as a
                    // fresh tap.
                    long elapsed = System.currentTimeMillis() - runner.lastTapTime;
                    // A tap counts as a repeat only within 300 ms of the previous one
                    if (elapsed < 0L || elapsed > 300L) {
                        runner.repeatTap = false;
                    }
                    // Before onTap, repeatTap is false when elapsed is negative or above 300, e.g.
                    // 450. At 120 it keeps the true left by the previous tap.
                    runner.onTap();
                    // Set after onTap, so the next tap within 300 ms counts as a repeat.
                    runner.repeatTap = true;
                    runner.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
