/*
 * Runs one deferred action on a loosely typed target, chosen by an action code. Code 0 shows an
 * auto-backup problem tip, 1 sets a view's visibility, 2 leaves the splash screen for the home
 * screen, 3 writes a toggle state through a content provider, and any other code reports a PDF
 * conversion result. The boolean flag means something different in each case. The target must be
 * of the type that case casts it to, or run throws ClassCastException. The two constructors differ
 * only in parameter order.
 */
package com.lorlavik.note.backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorlavik.note.R;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.toggle.ToggleProvider;

import analytics.Analytics;
import prefs.Preferences;
import app.splash.SplashRunnable;
import tip.TipRunnable;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    /**
     * Meaning by action: 0 forces the tip, 1 makes the view visible, 2 finishes the splash
     * activity, 3 sets the toggle opened, and any other action means the conversion succeeded.
     */
    public final boolean flag;
    public final Object target;

    public DeferredActionRunnable(Activity target, boolean flag, int action) {
        this.action = action;
        this.flag = flag;
        this.target = target;
    }

    public DeferredActionRunnable(int action, Object target, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> {
                // Show a pending auto-backup problem at most once a day, unless forced by flag.
                Activity activity = (Activity) target;
                if (DriveBackupHelper.isAutoBackupEnabled(activity)) {
                    // 86400000 ms is 24 hours. For example, a tip last shown at time T is shown
                    // again only after T + 86400000, or at once when flag is true. The stored
                    // default of 0 lets the first check pass.
                    if (Preferences.getBoolean("backup_helper", "auto_backup_storage_exception", false)
                            && (System.currentTimeMillis() - Preferences.getLong("backup_helper", "auto_backup_storage_exception_show_tip_time", 0L) > 86400000L || flag)) {
                        new Handler(Looper.getMainLooper()).post(new TipRunnable(activity, 1));
                        // Storing the show time right after posting is what limits the next run.
                        Preferences.putLong("backup_helper", "auto_backup_storage_exception_show_tip_time", System.currentTimeMillis());
                    } else if (Preferences.getBoolean("backup_helper", "auto_backup_auth_exception", false)
                            && (System.currentTimeMillis() - Preferences.getLong("backup_helper", "auto_backup_auth_exception_show_tip_time", 0L) > 86400000L || flag)) {
                        // This is reached only when the storage tip was not due, so at most one
                        // tip is posted per run, and storage takes priority over auth.
                        new Handler(Looper.getMainLooper()).post(new TipRunnable(activity, 2));
                        Preferences.putLong("backup_helper", "auto_backup_auth_exception_show_tip_time", System.currentTimeMillis());
                    }
                }
            }
            case 1 -> {
                View view = (View) target;
                if (flag) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
            case 2 -> {
                SplashActivity splashActivity = (SplashActivity) target;
                Handler mTimeoutHandler = splashActivity.mTimeoutHandler;
                splashActivity.startActivityForResult(new Intent(splashActivity, HomeActivity.class), 86);
                // Both transition animations are set to 0, so the switch to HomeActivity has no
                // animation.
                splashActivity.overridePendingTransition(0, 0);
                if (flag) {
                    splashActivity.finish();
                } else {
                    // Every pending callback and message on the timeout handler is cleared first.
                    // The splash flow then continues 300 ms later through SplashRunnable action 4.
                    mTimeoutHandler.removeCallbacksAndMessages(null);
                    mTimeoutHandler.postDelayed(new SplashRunnable(splashActivity, 4), 300L);
                }
            }
            case 3 -> {
                Context context = (Context) target;
                try {
                    Bundle args = new Bundle();
                    args.putBoolean("KEY_TOGGLE_OPENED", flag);
                    // The provider is addressed by authority and method name. Any exception, such
                    // as a missing provider, is caught and only logged.
                    context.getContentResolver().call(Uri.parse("content://" + ToggleProvider.AUTHORITY), "METHOD_SET_TOGGLE_SWITCH", null, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) target;
                if (flag) {
                    Analytics.logEvent("ConvertToPDFSucceed");
                    noteDetailActivity.showToast(R.string.smart_note_save_succeed);
                } else {
                    Analytics.logEvent("ConvertToPDFFailed");
                    noteDetailActivity.showToast(R.string.error);
                }
                // The orientation layout is updated on both success and failure.
                noteDetailActivity.updateLayoutOrientation();
            }
        }
    }
}
