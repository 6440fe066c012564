package com.lorlavik.note.backup;

/**
 * Pool step after an authorization that brought a new account (kind 0): hands the account back
 * to the screen on its main thread, where onAccountLinked shows it and finishes the request.
 */
public final class BackgroundTask implements Runnable {
    public final BackupActivity activity;
    public final String accountEmail;
    public final int requestCode;
    public final int kind;

    public BackgroundTask(BackupActivity activity, String accountEmail, int requestCode, int kind) {
        this.activity = activity;
        this.accountEmail = accountEmail;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.mainHandler.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.onAccountLinked(requestCode, accountEmail);
            }
        });
    }
}
