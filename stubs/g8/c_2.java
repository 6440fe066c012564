/*
 * Stand-in for an R8-renamed Glide class (the executor thread of GlideExecutor's thread factory, at background priority), private in the real package (outside code).
 */
package g8;

import android.os.Process;

public final class c_2 extends Thread {
    public c_2(u3.a_2 factory, Runnable runnable, String name) {
        super(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
            runnable.run();
        }, name);
        setDaemon(factory.b);
    }
}
