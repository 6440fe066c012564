// Stand-in for WorkManager's DefaultRunnableScheduler (obfuscated handlers.HandlerHolder): the main
// thread handler that delayed work is posted to.
package handlers;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
