/*
 * Reacts to the dismissal of reminder-related dialogs on the note detail screen, with kind
 * choosing the behaviour. Kinds 0 and 2 clear the note's reminder when the dialog closes. They
 * skip this when the matching pending flag on the activity shows the user was sent to grant that
 * permission; PermissionDialogClickListener sets those flags before it dismisses. Kind 1 checks
 * notification access and either moves on to the alarm-permission dialog or opens a
 * notification-permission sheet. That sheet's confirm button is a PermissionDialogClickListener of
 * kind 1, and its own dismissal comes back here as kind 2.
 */
package app.notedetail.listener;

import compat.NotificationHelper;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.base.StartupApplication;
import app.dialog.BottomDialog;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class DetailDismissListener implements DialogInterface.OnDismissListener {

    public final NoteDetailActivity activity;
    public final int kind;

    public DetailDismissListener(NoteDetailActivity noteDetailActivity, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NoteDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // When alarmPermissionPending is true the exact-alarm settings were opened, so the
                // reminder is kept; any other way of closing the dialog drops it.
                if (!activity.alarmPermissionPending) {
                    activity.clearReminder();
                    return;
                }
                return;
            case 1:
                int defaultAttr = NoteDetailActivity.defaultMode;
                activity.getClass();
                // With notifications already enabled, the notification sheet is skipped and the
                // alarm permission dialog is shown directly.
                if (new NotificationHelper(StartupApplication.instance).manager.areNotificationsEnabled()) {
                    activity.showAlarmPermissionDialog();
                    return;
                }
                com.bumptech.glide.c_2.x("ReminderNPShow");
                BottomDialog dialog = new BottomDialog(activity);
                View inflate = activity.getLayoutInflater().inflate(R.layout.layout_dialog_reminder_request_permission, null);
                ((TextView) inflate.findViewById(R.id.notice_dialog_des)).setText(R.string.permission_request_reminder_after_export);
                TextView textView = (TextView) inflate.findViewById(R.id.notice_dialog_sure);
                textView.setText(2131886243);
                // Only the confirm button stays visible, so the sheet closes through that button
                // or by a plain dismissal.
                inflate.findViewById(R.id.notice_dialog_cancel).setVisibility(View.GONE);
                textView.setOnClickListener(new PermissionDialogClickListener(activity, dialog, 1));
                // Kind 2 clears the reminder on close unless the confirm button set
                // notificationPermissionPending first.
                dialog.setOnDismissListener(new DetailDismissListener(activity, 2));
                dialog.setContentView(inflate);
                dialog.show();
                return;
            default:
                if (!activity.notificationPermissionPending) {
                    activity.clearReminder();
                    return;
                }
                return;
        }
    }
}
