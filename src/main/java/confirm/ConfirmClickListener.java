package confirm;

import android.view.View;

import analytics.Analytics;

import com.lorlavik.note.backup.DeferredActionRunnable;
import com.lorlavik.note.toggle.ToggleCloseConfirmActivity;

/**
 * Buttons of ToggleCloseConfirmActivity: action 0 turns the notification toolbar off (through
 * ToggleProvider, as the settings switch does) and closes the screen; action 1 only closes it.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ToggleCloseConfirmActivity activity;
    public final int action;

    public ConfirmClickListener(ToggleCloseConfirmActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            Analytics.logEvent("ToggleCloseConfirmed");
            new DeferredActionRunnable(3, activity.getApplicationContext(), false).run();
        }
        activity.finish();
    }
}
