/*
 * One click listener shared by several buttons of the password screen, chosen by action. 0 opens
 * the security question screen with extra_function 2 and waits for a result under request code
 * 10010; 1 dismisses the current dialog and shows the reset dialog; 3 turns the password setting
 * on and closes the screen; 2 or any other value just closes it.
 */
package app.security;

import android.content.Intent;
import android.view.View;

import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.password.SecureQuestionActivity;

import security.MetadataReader;

public final class PasswordClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordActivity activity;

    public PasswordClickListener(PasswordActivity passwordActivity, int i) {
        action = i;
        activity = passwordActivity;
    }

    @Override
    public final void onClick(View view) {
        PasswordActivity activity = this.activity;
        switch (action) {
            case 0:
                Intent intent = new Intent(activity, SecureQuestionActivity.class);
                intent.putExtra("extra_function", 2);
                activity.startActivityForResult(intent, 10010);
                return;
            case 1:
                activity.dialog.dismiss();
                activity.showResetDialog();
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                MetadataReader.setPasswordEnabled(true);
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}
