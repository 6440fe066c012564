/*
 * A Runnable posted to BackupActivity's main handler to update the backup screen, with the action
 * choosing the effect. Action 0 clears the in-progress state, 1, 2 and 4 show toasts, and 3 shows
 * a not-enough-space dialog. Any other value clears the in-progress state and shows a success
 * dialog. It touches views and the activity's backupInProgress flag, so it must run on the main
 * thread.
 */
package com.lorlavik.note.backup;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlavik.note.R;

import dialogs.ActionDialog;
import popup.PopupDialog;

public final class BackupUiTask implements Runnable {
    public final BackupErrorHandler owner;
    public final int action;

    public BackupUiTask(BackupErrorHandler owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackupActivity activity;
        switch (action) {
            case 0:
                activity = owner.activity;
                // The flag and the progress view are reset together so they stay in step. The
                // default branch repeats the same pair.
                activity.backupInProgress = false;
                activity.backupProgress.setVisibility(View.GONE);
                return;
            case 1:
                Toast.makeText(owner.activity.getApplicationContext(), R.string.backup, Toast.LENGTH_LONG).show();
                return;
            case 2:
                activity = owner.activity;
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.back_up) + " " + activity.getString(R.string.restart), Toast.LENGTH_LONG).show();
                return;
            case 3:
                activity = owner.activity;
                int theme = BackupActivity.DEFAULT_ARG;
                TypedValue typedValue = new TypedValue();
                // The dialog theme comes from the activity theme's attribute. If the attribute
                // does not resolve, resourceId stays 0.
                activity.getTheme().resolveAttribute(R.attr.themeAlertDialog, typedValue, true);
                int themeResId = typedValue.resourceId;
                View alertDialogView = LayoutInflater.from(activity).inflate(R.layout.item_mine_alert_dialog, null);
                TextView titleOfAlertDialog = alertDialogView.findViewById(R.id.title);
                TextView payActionOfAlertDialog = alertDialogView.findViewById(R.id.left_action);
                TextView restoreActionOfAlertDialog = alertDialogView.findViewById(R.id.right_action);
                titleOfAlertDialog.setText(activity.getString(R.string.back_up) + "\n" + activity.getString(R.string.you_do_not_have_enough_available_space));
                payActionOfAlertDialog.setText(R.string.learn_details);
                // Only the left action is used and the right one is hidden, so the dialog has a
                // single button.
                restoreActionOfAlertDialog.setVisibility(View.GONE);
                final ActionDialog restoreDataDialog = new ActionDialog(activity, themeResId, 0);
                restoreDataDialog.setCancelable(true);
                restoreDataDialog.setCanceledOnTouchOutside(true);
                restoreDataDialog.setCustomView(alertDialogView);

                restoreDataDialog.show();
                payActionOfAlertDialog.setOnClickListener(new DismissDialogClickListener(restoreDataDialog, 1));

                return;
            case 4:
                Toast.makeText(owner.activity.getApplicationContext(), R.string.back_up, Toast.LENGTH_LONG).show();
                return;
            default:
                activity = owner.activity;
                activity.backupInProgress = false;
                activity.backupProgress.setVisibility(View.GONE);
                // Showing a dialog on a finishing or destroyed activity's window throws, so the
                // dialog is skipped then. The progress state above is still reset.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    View messageDialogView = activity.getLayoutInflater().inflate(R.layout.item_message_dialog_temp, null);
                    final PopupDialog backupDataSuccessDialog = new PopupDialog(activity);
                    backupDataSuccessDialog.setContentView(messageDialogView);
                    View closeButton = messageDialogView.findViewById(R.id.close_button);
                    closeButton.setOnClickListener(new DismissClickListener(backupDataSuccessDialog, 1));
                    backupDataSuccessDialog.show();
                }
        }

    }
}
