/*
 * Click handler whose action code picks the password screen's response. The responses are: open
 * the security question screen, swap the current dialog for the reset dialog, close the screen, or
 * enable password protection and then close. One listener class serves several buttons, each built
 * with its own code.
 */
package app.lock;

import security.MetadataReader;

import android.content.Intent;
import android.view.View;

import com.lorlavik.note.password.PasswordActivity;
import com.lorlavik.note.password.SecureQuestionActivity;

public final class PasswordClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordActivity activity;

    public PasswordClickListener(PasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PasswordActivity activity = this.activity;
        switch (this.action) {
            // Opens SecureQuestionActivity with extra_function 2. Its outcome returns to
            // PasswordActivity under request code 10010.
            case 0:
                Intent intent = new Intent(activity, SecureQuestionActivity.class);
                intent.putExtra("extra_function", 2);
                activity.startActivityForResult(intent, 10010);
                break;
            case 1:
                // The open dialog is dismissed before the reset dialog is shown, so the two never
                // stack.
                activity.dialog.dismiss();
                activity.showResetDialog();
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Protection is switched on before finishing, so the flag is already stored when
                // the screen closes.
                MetadataReader.setPasswordEnabled(true);
                activity.finish();
                break;
            // Unknown codes close the screen, just like code 2.
            default:
                activity.finish();
                break;
        }
    }
}
