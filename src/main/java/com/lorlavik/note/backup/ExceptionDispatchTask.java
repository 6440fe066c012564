/*
 * A Runnable that holds an exception and passes it to an ExceptionHandler when it runs, so the
 * handling can be posted to another thread. Both action values make the same handle call.
 */
package com.lorlavik.note.backup;

import app.handler.ExceptionHandler;

public final class ExceptionDispatchTask implements Runnable {
    public final ExceptionHandler target;
    public final Exception error;
    public final int action;

    public ExceptionDispatchTask(ExceptionHandler target, Exception error, int action) {
        this.action = action;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.target.handle(error);
                return;
            default:
                this.target.handle(error);
        }

    }
}
