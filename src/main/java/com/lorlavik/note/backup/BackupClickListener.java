/*
 * Handles clicks on the backup screen, choosing one of six behaviours by the action code set in
 * the constructor: close the screen, restore, toggle auto backup, sign in or out, back up to
 * Drive, or local zip export and import. Most branches call back into BackupActivity and pass
 * request codes such as 10020, 10030, 10010, 10070 and 10080, which the activity must match when
 * results return. Local export and import use the system document pickers through
 * startActivityForResult.
 */
package com.lorlavik.note.backup;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlavik.note.R;

import analytics.Analytics;
import app.notes.db.NoteDatabaseHolder;
import app.dialog.CornerDialog;
import app.model2.ExternalOpenEvent;

import np.NPFog;

public final class BackupClickListener implements View.OnClickListener {
    public final BackupActivity activity;
    /**
     * Selects the onClick branch. Values 0 to 5 are handled explicitly, and any other value opens
     * the local restore picker.
     */
    public final int action;

    public BackupClickListener(BackupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> activity.finish();
            case 1 -> activity.startRestore();
            case 2 -> {
                // The switch's current state decides the direction. A checked switch turns auto
                // backup off with no Drive work. An unchecked one turns it on and starts a backup
                // at once under request code 10020.
                if (activity.autoBackupSwitch.isChecked()) {
                    DriveBackupHelper.setAutoBackupEnabled(activity, false);
                    activity.autoBackupSwitch.setChecked(false);
                } else {
                    if (com.bumptech.glide.b_2.n("auto_backup")) {
                        DriveBackupHelper.setAutoBackupEnabled(activity, true);
                        activity.autoBackupSwitch.setChecked(true);
                        activity.startBackup(10020);
                    } else {
                        DriveBackupHelper.setAutoBackupEnabled(activity, true);
                        activity.autoBackupSwitch.setChecked(true);
                        activity.startBackup(10020);
                    }
                }
            }
            case 3 -> {
                // Not signed in yet: ask for authorization, otherwise offer to sign out.
                if (TextUtils.isEmpty(activity.accountEmail)) {
                    // The callback gets the same request code, 10030, so the authorization result
                    // reaches the activity under that code.
                    activity.requestAuthorization(10030, new IntentSenderResultCallback(activity, 10030));
                } else {
                    // The theme's alertDialogTheme attribute is resolved to a style resource id,
                    // so the sign-out dialog follows the current theme.
                    TypedValue alertDialogStyle = new TypedValue();
                    activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, alertDialogStyle, true);
                    int alertDialogTheme = alertDialogStyle.resourceId;
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(NPFog.d(2135283205), null);
                    TextView tip = view.findViewById(NPFog.d(2134955745));
                    tip.setText(R.string.sign_out_tip);
                    TextView confirm = view.findViewById(NPFog.d(2134955750));
                    TextView cancel = view.findViewById(NPFog.d(2134955678));
                    CornerDialog dialog = new CornerDialog(activity, alertDialogTheme, 1);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setView(view);
                    dialog.show();
                    // Listeners are attached after show(). Confirm passes the dialog to
                    // DialogActionListener with action 0, and cancel only dismisses it.
                    confirm.setOnClickListener(new DialogActionListener(activity, dialog, 0));
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 0));
                }
            }
            case 4 -> activity.startBackup(10010);
            case 5 -> {
                // If an empty-string query returns no notes, nothing is exported and a long toast
                // explains why.
                if (NoteDatabaseHolder.noteDatabase.queryNotes("").size() <= 0)
                    Toast.makeText(activity.getApplicationContext(), R.string.backup_no_notes, Toast.LENGTH_LONG).show();
                else {
                    vf.c_2.b().e(new ExternalOpenEvent());
                    Intent intent = new Intent();
                    // ACTION_CREATE_DOCUMENT lets the user choose where the zip is written.
                    // EXTRA_TITLE only suggests a file name, and the user can change it.
                    intent.setAction(Intent.ACTION_CREATE_DOCUMENT);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/zip");
                    intent.putExtra(Intent.EXTRA_TITLE, "SmartNote_Backup.zip");
                    try {
                        // The chosen location returns to the activity under request code 10070.
                        // Any exception during launch is caught and shown as an error toast. The
                        // analytics event is logged whether or not the launch succeeded.
                        activity.startActivityForResult(intent, 10070);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.smart_note_error, Toast.LENGTH_LONG).show();
                    }
                    Analytics.logEvent("LocalBackupClicked");
                }
            }
            // Any action other than 0 to 5 lands here and opens a single-file picker for a local
            // restore.
            default -> {
                vf.c_2.b().e(new ExternalOpenEvent());

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                try {
                    // Only ActivityNotFoundException is caught here, while the export branch
                    // catches every Exception.
                    activity.startActivityForResult(intent, 10080);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.smart_note_error, Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                Analytics.logEvent("LocalRestoreClicked");
            }
        }
    }
}
