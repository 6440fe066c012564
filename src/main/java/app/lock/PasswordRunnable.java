/*
 * Deferred task for the password screen, chosen by an action code. It either clears the back-press
 * flag, restarts entry from the first stage, or wipes only the digits typed so far. Both reset
 * paths redraw every entry dot as an empty stroked circle.
 */
package app.lock;

import D.h;

import android.widget.ImageView;

import com.lorlavik.note.R;
import com.lorlavik.note.password.PasswordActivity;

import java.util.ArrayList;

public final class PasswordRunnable implements Runnable {
    public final int action;
    public final PasswordActivity activity;

    public PasswordRunnable(PasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Clearing the flag makes the next back press count as a first press again.
                this.activity.backPressedOnce = false;
                break;
            case 1:
                PasswordActivity activity = this.activity;
                // Setting state 0 and clearing firstEntry throws away any first entry already
                // captured, so the user starts over at the input-password prompt.
                activity.state = 0;
                activity.updateTitles(0);
                activity.titleText.setText(R.string.singlelock_input_password);
                activity.firstEntry.clear();
                activity.numberView.digits.clear();
                // dotViews is cast to a list of ImageView, and each dot goes back to the
                // ic_circle_stroke drawable.
                for (ImageView view : (ArrayList<ImageView>) activity.dotViews) {
                    view.setImageDrawable(h.getDrawable(activity, R.drawable.ic_circle_stroke));
                }
                break;
            // Other codes keep state and firstEntry, clearing only the current digits and their
            // dots.
            default:
                PasswordActivity activity2 = this.activity;
                activity2.numberView.digits.clear();
                for (ImageView view2 : (ArrayList<ImageView>) activity2.dotViews) {
                    view2.setImageDrawable(h.getDrawable(activity2, R.drawable.ic_circle_stroke));
                }
                break;
        }
    }
}
