package confirm;

import android.view.View;

import app.action.CloseConfirmListener;

import com.lorlavik.note.toggle.ToggleCloseConfirmActivity;

/**
 * Buttons of ToggleCloseConfirmActivity, handed on to the app's CloseConfirmListener: action 0
 * ("not now") only closes the screen; action 1 also turns the notification toolbar off.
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
        new CloseConfirmListener(activity, action).onClick(view);
    }
}
