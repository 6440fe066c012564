/*
 * Runnable for the password screen, with action choosing the work. 0 clears the back-pressed flag,
 * and 1 restarts password setup: state goes to 0, titles are updated, the first entry and typed
 * digits are cleared and every dot view gets its drawable back. Any other value only clears the
 * typed digits and resets the dots.
 */
package app.security;

import android.widget.ImageView;

import com.lorlavik.note.R;
import com.lorlavik.note.password.PasswordActivity;

import java.util.Iterator;

import np.NPFog;

public final class PasswordResetTask implements Runnable {
    public final int action;
    public final PasswordActivity activity;

    public PasswordResetTask(PasswordActivity passwordActivity, int i) {
        action = i;
        activity = passwordActivity;
    }

    @Override
    public final void run() {
        PasswordActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.backPressedOnce = false;
                return;
            case 1:
                activity.state = 0;
                activity.updateTitles(activity.state);
                // Set after updateTitles, so this text wins over anything that call writes to
                // titleText.
                activity.titleText.setText(R.string.set_new_password);
                activity.firstEntry.clear();
                activity.numberView.digits.clear();
                Iterator it = activity.dotViews.iterator();
                while (it.hasNext()) {
                    ((ImageView) it.next()).setImageDrawable(activity.getDrawable(NPFog.d(2135021393)));
                }
                return;
            default:
                activity.numberView.digits.clear();
                Iterator it2 = activity.dotViews.iterator();
                while (it2.hasNext()) {
                    ((ImageView) it2.next()).setImageDrawable(activity.getDrawable(NPFog.d(2135021393)));
                }
        }
    }
}
