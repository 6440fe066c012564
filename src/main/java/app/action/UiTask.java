/*
 * Runs one of five UI-side actions on a target object, chosen by kind, with a boolean flag whose
 * meaning depends on the kind. Kind 0 writes the toggle switch state to the toggle provider. Kind
 * 1 moves from the splash screen to home. Kind 2 shows a backup-error tip at most once a day. Kind
 * 3 reports a PDF conversion result. Any other kind shows or hides a view.
 */
package app.action;

import app.callbacks.SplashTask;

import prefs.PrefsUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import tip.TipRunnable;

import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.backup.BackupManager;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.toggle.ToggleProvider;

public final class UiTask implements Runnable {
    public final boolean flag;
    public final int kind;
    /**
     * run casts this per kind: Context for 0, SplashActivity for 1, Activity for 2,
     * NoteDetailActivity for 3, and View otherwise. A mismatched type throws ClassCastException.
     */
    public final Object target;

    public UiTask(int i, Object obj, boolean flag) {
        this.kind = i;
        this.flag = flag;
        this.target = obj;
    }

    /**
     * Same fields as the other constructor; only the argument order differs.
     */
    public UiTask(Activity activity, boolean flag, int i) {
        this.kind = i;
        this.target = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_TOGGLE_OPENED", flag);
                    context.getContentResolver().call(Uri.parse("content://" + ToggleProvider.AUTHORITY), "METHOD_SET_TOGGLE_SWITCH", (String) null, bundle);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i = SplashActivity.RESERVED;
                SplashActivity splashActivity = (SplashActivity) obj;
                splashActivity.getClass();
                splashActivity.startActivityForResult(new Intent(splashActivity, HomeActivity.class), 86);
                splashActivity.overridePendingTransition(0, 0);
                // With flag true the splash activity finishes at once. Otherwise every pending
                // message on its handler is dropped, and SplashTask kind 4 is scheduled 300 ms
                // later as the only pending work.
                if (flag) {
                    splashActivity.finish();
                    return;
                }
                Handler handler = splashActivity.mUiHandler;
                handler.removeCallbacksAndMessages((Object) null);
                handler.postDelayed(new SplashTask(splashActivity, 4), 300);
                return;
            case 2:
                Activity activity = (Activity) obj;
                if (BackupManager.isAutoBackupEnabled(activity)) {
                    // Storage errors are checked before auth errors, and at most one tip is shown
                    // per run. A tip is shown only if 86,400,000 ms (24 hours) have passed since
                    // it was last shown, or if the flag forces it. For example, a tip last shown
                    // 25 hours ago is shown again. A stored time of 0 always passes the check.
                    if (PrefsUtil.getBoolean("backup_helper", "auto_backup_storage_exception", false) && (System.currentTimeMillis() - PrefsUtil.getLong("backup_helper", "auto_backup_storage_exception_show_tip_time", 0) > 86400000 || flag)) {
                        new Handler(Looper.getMainLooper()).post(new TipRunnable(activity, 1));
                        PrefsUtil.putLong("backup_helper", "auto_backup_storage_exception_show_tip_time", System.currentTimeMillis());
                        return;
                    } else if (PrefsUtil.getBoolean("backup_helper", "auto_backup_auth_exception", false) && (System.currentTimeMillis() - PrefsUtil.getLong("backup_helper", "auto_backup_auth_exception_show_tip_time", 0) > 86400000 || flag)) {
                        new Handler(Looper.getMainLooper()).post(new TipRunnable(activity, 2));
                        PrefsUtil.putLong("backup_helper", "auto_backup_auth_exception_show_tip_time", System.currentTimeMillis());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                int attrDefaultValue = NoteDetailActivity.defaultMode;
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) obj;
                noteDetailActivity.getClass();
                if (flag) {
                    com.bumptech.glide.c_2.x("ConvertToPDFSucceed");
                    noteDetailActivity.showToast(2131886540);
                } else {
                    com.bumptech.glide.c_2.x("ConvertToPDFFailed");
                    noteDetailActivity.showToast(2131886217);
                }
                // Runs after either result toast.
                noteDetailActivity.updateLayoutOrientation();
                return;
            default:
                View view = (View) obj;
                if (flag) {
                    view.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // GONE also removes the view's space from the layout.
                    view.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
