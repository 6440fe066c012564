/*
 * Receives auto-backup broadcasts and moves their handling to the shared executor. Both exception
 * actions go to BackupExceptionNotifier with the action string, and the success action submits
 * NotifyTask with 1. An empty or unknown action is ignored.
 */
package com.lorlavik.note.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.async.NotifyTask;
import app.tasks.BackupExceptionNotifier;

import executor.ThreadExecutor;

public class BackupReceiver extends BroadcastReceiver {
  // Read by MaintenanceTask before it clears the auto-backup error flags.
  public static final int RESULT_UNSET = 0;

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (TextUtils.isEmpty(action)) {
      return;
    }
    switch (action) {
      case "smart.note.auto.backup.auth.exception":
      case "smart.note.auto.backup.storage.exception":
        ThreadExecutor.submit(new BackupExceptionNotifier(this, action));
        break;
      case "smart.note.auto.backup.succeed":
        ThreadExecutor.submit(new NotifyTask(1));
        break;
    }
  }
}
