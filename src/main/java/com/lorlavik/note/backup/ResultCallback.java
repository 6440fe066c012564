/*
 * One class serves two owners, and each entry point casts owner to the type it expects. As an
 * authorization success or failure listener its owner must be a BackupActivity and code is the
 * request code. As an accessibility command its owner must be a SideSheetBehavior and code is the
 * state to set.
 */
package com.lorlavik.note.backup;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import functions.ResultApplier;
import identity.BackupResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallback
    implements OnSuccessListener, OnFailureListener, AccessibilityViewCommand {
  public final Object owner;
  public final int code;

  public ResultCallback(Object owner, int code) {
    this.owner = owner;
    this.code = code;
  }

  @Override
  public void onSuccess(Object obj) {
    BackupActivity activity = (BackupActivity) owner;
    BackupResult result = (BackupResult) obj;
    ArrayList pending = activity.pendingCallbacks;
    // A null result is an error for this request's code, and the queued callbacks do not run.
    if (result == null) {
      activity.showAuthError(code);
      return;
    }
    Objects.toString(result.status);
    if (pending.isEmpty()) {
      return;
    }
    int size = pending.size();
    for (int i = 0; i < size; i++) {
      ResultApplier callback = (ResultApplier) pending.get(i);
      callback.apply(result);
    }
    // Cleared only after every callback has run, so the next authorization starts with an empty
    // queue.
    pending.clear();
  }

  @Override
  public void onFailure(Exception e) {
    BackupActivity activity = (BackupActivity) owner;
    e.printStackTrace();
    activity.showAuthError(code);
  }

  @Override
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    SideSheetBehavior behavior = (SideSheetBehavior) owner;
    behavior.setState(code);
    return true;
  }
}
