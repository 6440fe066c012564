/*
 * Performs one piece of backup UI on whatever thread runs it, chosen by the action code, and
 * reaches the activity through its BackupErrorHandler owner. Codes 0 to 4 match what
 * BackupErrorHandler.handleException posts: clear progress, a no-notes toast, a network toast, a
 * quota dialog, and the generic failure toast. Any other code clears progress and, if the activity
 * is still alive, shows a bottom tip dialog.
 */
package com.lorlavik.note.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlavik.note.R;

import app.dialog.BottomDialog;
import app.dialog.CornerDialog;

import np.NPFog;

public final class BackupUiRunnable implements Runnable {
    public final BackupErrorHandler owner;
    public final int action;

    public BackupUiRunnable(BackupErrorHandler owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> {
                // backupInProgress is reset together with hiding the progress view, so the flag
                // and the screen stay in step.
                owner.activity.backupInProgress = false;
                owner.activity.backupProgress.setVisibility(View.GONE);
            }
            case 1 ->
                    Toast.makeText(owner.activity.getApplicationContext(), R.string.backup_no_notes, Toast.LENGTH_LONG).show();
            case 2 -> {
                // The toast text is the generic failure message and a second string, joined by a
                // single space.
                String tip = owner.activity.getString(R.string.setting_back_up_data_failed) + " " + owner.activity.getString(NPFog.d(2136725249));
                Toast.makeText(owner.activity.getApplicationContext(), tip, Toast.LENGTH_LONG).show();
            }
            case 3 -> {
                Context context = owner.activity;
                String title = context.getString(R.string.setting_back_up_data_failed) + "\n" + context.getString(NPFog.d(2136724992));

                TypedValue alertDialogStyle = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.alertDialogTheme, alertDialogStyle, true);
                int alertDialogTheme = alertDialogStyle.resourceId;
                @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_layout, null);
                TextView titleText = view.findViewById(NPFog.d(2134955745));
                TextView confirm = view.findViewById(NPFog.d(2134955750));
                TextView cancel = view.findViewById(NPFog.d(2134955678));
                titleText.setText(title);
                confirm.setText(R.string.got_it);
                // Cancel is hidden, so the dialog has a single acknowledgement button labelled
                // with got_it.
                cancel.setVisibility(View.GONE);

                CornerDialog dialog = new CornerDialog(context, alertDialogTheme, 1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setView(view);
                dialog.show();
                // The button is wired after show(), and its click only dismisses the dialog.
                confirm.setOnClickListener(new DialogDismissListener(dialog, 1));
            }
            case 4 ->
                    Toast.makeText(owner.activity.getApplicationContext(), R.string.setting_back_up_data_failed, Toast.LENGTH_LONG).show();
            // This branch clears backup progress by itself, so a caller using it does not have to
            // post action 0 first.
            default -> {
                owner.activity.backupInProgress = false;
                owner.activity.backupProgress.setVisibility(View.GONE);
                // The dialog is skipped when the activity is finishing or destroyed, because
                // showing a window on such an activity throws.
                if (!owner.activity.isFinishing() && !owner.activity.isDestroyed()) {
                    @SuppressLint("InflateParams") View view = owner.activity.getLayoutInflater().inflate(R.layout.back_up_tip_dialog, null);
                    BottomDialog dialog = new BottomDialog(owner.activity);
                    dialog.setContentView(view);
                    view.findViewById(NPFog.d(2134955012)).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                    dialog.show();
                }
            }
        }
    }
}
