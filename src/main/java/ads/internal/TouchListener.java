/*
 * A single touch listener serves three target types chosen by kind. Every branch returns false, so
 * the touch is never consumed and normal view handling still runs.
 */
package ads.internal;

import ads_mobile_sdk.jz2;

import android.view.MotionEvent;
import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ((jz2) this.target).g.set(true);
                view.performClick();
                return false;
            case 1:
                hb.h dropdown = (hb.h) this.target;
                // Only action 1, ACTION_UP, is handled; every other action returns at once.
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                // m is cleared unless the last toggle was within 300 ms. A release 120 ms after o
                // leaves m unchanged, and 500 ms clears it. A negative gap also clears it. After
                // t() runs, m is set to true and o restarts from now.
                long currentTimeMillis = System.currentTimeMillis() - dropdown.o;
                if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                    dropdown.m = false;
                }
                dropdown.t();
                dropdown.m = true;
                dropdown.o = System.currentTimeMillis();
                return false;
            // Any kind other than 0 or 1 treats target as a NoteDetailActivity.
            default:
                ((NoteDetailActivity) this.target).titleEdit.setFocusableInTouchMode(true);
                return false;
        }
    }
}
