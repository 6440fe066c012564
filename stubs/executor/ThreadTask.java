// Stand-in for Firebase's CustomThreadFactory settings (obfuscated executor.ThreadTask): the thread
// priority and StrictMode policy applied before a task runs on its thread (DispatchRunnable kind 15).
package executor;

import android.os.StrictMode;

public final class ThreadTask {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadTask(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
