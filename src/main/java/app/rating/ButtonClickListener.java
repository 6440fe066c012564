/*
 * Handles the rate dialog's two buttons. Action 0 only dismisses the dialog. Any other action
 * submits the current star rating: it shakes the dialog while no star is set, or records, logs and
 * dismisses once one is set. The rating is read from the shared RateDialog field that the star
 * listeners write.
 */
package app.rating;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.b1_2;

import prefs.Preferences;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

import analytics.Analytics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final RateDialog dialog;

    public ButtonClickListener(RateDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                if (this.dialog.rating <= 0) {
                    // No star chosen yet: shake the dialog instead of closing it
                    final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f,
                            1.08f, 1.0f);
                    valueAnimator.setDuration(918);
                    valueAnimator.addUpdateListener(
                            new b1_2(dialog, 4));
                    valueAnimator.start();
                    break;
                } else {
                    // Ratings 1 to 4 store the rated flag in preferences, show a thank-you toast,
                    // and open the feedback dialog when the host is HomeActivity. A rating of 5 or
                    // more skips all of that.
                    if (this.dialog.rating < 5) {
                        Preferences.putBoolean("note_home",
                                "note_home_have_rate", true);
                        Toast.makeText(this.dialog.getContext().getApplicationContext(),
                                R.string.rate_us_thank_for_your_rate, Toast.LENGTH_LONG).show();
                        // context is null when the dialog was built with the three-argument
                        // constructor; instanceof then yields false and the feedback step is
                        // skipped.
                        if (this.dialog.context instanceof HomeActivity) {
                            ((HomeActivity) this.dialog.context).showFeedbackDialog();
                        }
                    }
                    // Every nonzero rating is logged as its decimal string before dismissing; for
                    // example, 3 is logged as "3".
                    Analytics.logEvent("RateAlert", "RateStarClick",
                            String.valueOf(this.dialog.rating));
                    this.dialog.dismiss();
                    break;
                }
        }
    }
}
