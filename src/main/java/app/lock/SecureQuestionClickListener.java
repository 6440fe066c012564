/*
 * Click handler for the security question screen: code 0 closes it, and any other code submits the
 * form. When the activity's function is 1, the two typed answers are checked against the stored
 * ones. Otherwise both questions and both answers are validated and saved. Success sets result -1
 * (Activity.RESULT_OK) and hides the soft keyboard, then either finishes or shows a confirmation
 * dialog. Each empty field takes focus and triggers a tip toast.
 */
package app.lock;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlavik.note.backup.ActionClickListener;

import com.lorlavik.note.R;
import com.lorlavik.note.password.SecureQuestionActivity;

import dialogs.ActionDialog;

import prefs.Preferences;

public final class SecureQuestionClickListener implements View.OnClickListener {
    public final int action;
    public final SecureQuestionActivity activity;

    public SecureQuestionClickListener(SecureQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SecureQuestionActivity activity = this.activity;
        switch (this.action) {
            // Closes without setting a result here.
            case 0:
                activity.finish();
                break;
            default:
                // In verification mode, answer1 is checked before answer2. The first empty one
                // takes focus, then the answer tip toast shows.
                if (activity.function == 1) {
                    if (TextUtils.isEmpty(activity.answer1Edit.getText())) {
                        activity.answer1Edit.requestFocus();
                    } else {
                        if (!TextUtils.isEmpty(activity.answer2Edit.getText())) {
                            // Stored answers are decrypted after reading, and a missing key reads
                            // as the empty string. The comparison is exact, so case and
                            // surrounding spaces must match what was saved.
                            if (activity.answer1Edit.getText().toString().equals(Preferences.decrypt(activity.preferences.getString("Answer1", ""))) && activity.answer2Edit.getText().toString().equals(Preferences.decrypt(activity.preferences.getString("Answer2", "")))) {
                                Toast.makeText(activity, R.string.single_lock_recovery_success, Toast.LENGTH_LONG).show();
                                activity.setResult(-1);
                                // Keyboard hiding is wrapped so that any failure there is only
                                // logged and the screen still finishes.
                                try {
                                    InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                                    if (activity.getCurrentFocus() != null && imm.isActive()) {
                                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                activity.finish();
                                return;
                            }
                            // A wrong answer leaves the screen open, with both fields intact for
                            // another try.
                            Toast.makeText(activity, R.string.recover_password_message_wrong, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Control then falls through to the answer tip toast below.
                        activity.answer2Edit.requestFocus();
                    }
                    Toast.makeText(activity, R.string.single_lock_recovery_answer_tip, Toast.LENGTH_LONG).show();
                    return;
                }
                // Setup mode checks question1, answer1, question2 and answer2 in that order. Only
                // the first empty field takes focus, then the question tip toast shows.
                if (TextUtils.isEmpty(activity.question1Edit.getText())) {
                    activity.question1Edit.requestFocus();
                } else if (TextUtils.isEmpty(activity.answer1Edit.getText())) {
                    activity.answer1Edit.requestFocus();
                } else if (TextUtils.isEmpty(activity.question2Edit.getText())) {
                    activity.question2Edit.requestFocus();
                } else {
                    if (!TextUtils.isEmpty(activity.answer2Edit.getText())) {
                        // Each value is encrypted and saved under the same Question and Answer
                        // keys that verification mode reads back.
                        SharedPreferences.Editor edit = activity.preferences.edit();
                        edit.putString("Question1", Preferences.encrypt(activity.question1Edit.getText().toString()));
                        edit.putString("Answer1", Preferences.encrypt(activity.answer1Edit.getText().toString()));
                        edit.putString("Question2", Preferences.encrypt(activity.question2Edit.getText().toString()));
                        edit.putString("Answer2", Preferences.encrypt(activity.answer2Edit.getText().toString()));
                        // apply writes in the background, so the result is set without waiting for
                        // the disk.
                        edit.apply();
                        activity.setResult(-1);
                        try {
                            InputMethodManager imm2 = (InputMethodManager) activity.getSystemService("input_method");
                            if (activity.getCurrentFocus() != null && imm2.isActive()) {
                                imm2.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Resolves the theme's fg_color attribute to a resource id, which
                        // ActionDialog receives as its second argument.
                        TypedValue typedValue = new TypedValue();
                        activity.getTheme().resolveAttribute(R.attr.fg_color, typedValue, true);
                        int fgColor = typedValue.resourceId;
                        View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_dialog_simple, null);
                        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText((int) R.string.single_lock_recovery_mail_call);
                        ((TextView) dialogView.findViewById(R.id.dialog_content)).setText(activity.getString(R.string.recover_password_message));
                        TextView confirmBtn = (TextView) dialogView.findViewById(R.id.confirm_btn);
                        confirmBtn.setText((int) R.string.recover_password_action_modify);
                        // With the cancel button hidden and setCancelable(false), neither a back
                        // press nor a cancel button closes this dialog.
                        dialogView.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
                        ActionDialog dialog = new ActionDialog(activity, fgColor, 0);
                        dialog.setCancelable(false);
                        dialog.setView(dialogView);
                        dialog.show();
                        // The listener is attached after show, and it receives the activity, the
                        // dialog and action code 7.
                        confirmBtn.setOnClickListener(new ActionClickListener(activity, dialog, 7));
                        return;
                    }
                    activity.answer2Edit.requestFocus();
                }
                Toast.makeText(activity, R.string.single_lock_recovery_question_tip, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
