/*
 * Handles the authorization result that BackupActivity.onCreate requests with code 12345. A result
 * that still carries a pending intent, or that has no email, is reported as a silent error.
 * Otherwise a BackgroundTask for that email runs on the shared thread pool.
 */
package com.lorlavik.note.backup;

import android.text.TextUtils;

import java.util.concurrent.ThreadPoolExecutor;

import executor.ThreadExecutor;
import functions.ResultApplier;
import identity.BackupResult;

public final class AuthResultHandler implements ResultApplier {
  public final BackupActivity activity;

  public AuthResultHandler(BackupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void apply(Object obj) {
    BackupResult result = (BackupResult) obj;
    boolean required = result.pendingIntent != null;
    if (required) {
      activity.showAuthError(12345);
    } else {
      String accountEmail = result.email;
      if (TextUtils.isEmpty(accountEmail)) {
        activity.showAuthError(12345);
      } else {
        BackgroundTask task =
            new BackgroundTask(activity, accountEmail, 12345, 0);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadExecutor.getInstance().executor;
        pool.execute(task);
      }
    }
  }
}
