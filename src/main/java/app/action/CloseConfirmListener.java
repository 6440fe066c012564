/*
 * Click handler for the two buttons of the toggle close-confirm screen. Kind 0 passes one event
 * string to c_2.x and closes the activity. Any other kind first posts a UiTask that stores the
 * toggle switch as off, passes a different string to c_2.x, then closes.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.lorlavik.note.toggle.ToggleCloseConfirmActivity;

import scheduling.GcmTaskScheduler;

public final class CloseConfirmListener implements View.OnClickListener {
    public final ToggleCloseConfirmActivity activity;
    public final int kind;

    public CloseConfirmListener(ToggleCloseConfirmActivity toggleCloseConfirmActivity, int i) {
        this.kind = i;
        this.activity = toggleCloseConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                com.bumptech.glide.c_2.x("ToggleCloseNotNowClick");
                activity.finish();
                return;
            default:
                // UiTask kind 0 with flag false calls the provider with KEY_TOGGLE_OPENED set to
                // false. The activity serves as the Context the task needs.
                GcmTaskScheduler.post(new UiTask(0, activity, false));
                com.bumptech.glide.c_2.x("ToggleCloseTurnOffClick");
                activity.finish();
                return;
        }
    }
}
