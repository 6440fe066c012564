/*
 * Defers a failure report: when run, it passes the stored exception to the CallbackAdapter's
 * onBackupFailed, which every kind does in the same way.
 */
package com.lorlavik.note.backup;

import app.libraries.CallbackAdapter;

public final class ErrorReportRunnable implements Runnable {
    public final Exception error;

    public final CallbackAdapter owner;

    public final int kind;

    public ErrorReportRunnable(CallbackAdapter owner, Exception exception, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = exception;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.onBackupFailed(error);
                break;
            default:
                owner.onBackupFailed(error);
                break;
        }
    }
}
