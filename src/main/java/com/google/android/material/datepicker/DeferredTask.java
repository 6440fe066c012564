package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lorlavik.note.R;

import prefs.Preferences;

/**
 * Work posted to the main thread, chosen by kind. Kind 1 shows the new-version tip on the home
 * screen once for the remote version code in value, and records it as "LastVersionTip" so the
 * same version is not announced again.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;
    public final long value;

    public DeferredTask(Object target, int kind, long value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                Activity activity = (Activity) target;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Preferences.putLong("note_home", "LastVersionTip", value);
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.new_version_tip)
                        .setPositiveButton(R.string.update_now, (dialog, which) -> openStore(activity))
                        .setNegativeButton(R.string.later, null)
                        .show();
                return;
            }
            default:
                return;
        }
    }

    private static void openStore(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
