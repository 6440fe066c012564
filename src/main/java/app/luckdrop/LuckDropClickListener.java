package app.luckdrop;

import android.content.Intent;
import android.view.View;

import com.lorlavik.note.luckpromote.LuckDropActivity;
import com.lorlavik.note.password.PasswordActivity;

/**
 * Buttons of the tip dialogs shown after the lucky drop. Mode 1 ("Set password") opens the
 * password screen to set a new password; every mode closes the dialog, whose dismiss listener
 * then closes the screen.
 */
public final class LuckDropClickListener implements View.OnClickListener {
    public final LuckDropActivity activity;
    public final int mode;

    public LuckDropClickListener(LuckDropActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            Intent intent = new Intent(activity, PasswordActivity.class);
            // State 0 sets a new password.
            intent.putExtra("INTENT_EXTRA_STATE", 0);
            activity.startActivity(intent);
        }
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
