package executor;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's background executor: a small thread pool for tasks, and a handler on a background
 * thread for delayed work.
 */
public class ThreadExecutor {

    private static ThreadExecutor sInstance;

    public final ExecutorService executor;
    private Handler handler;

    protected ThreadExecutor() {
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        ThreadPoolExecutor pool = new ThreadPoolExecutor(cores, cores, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static synchronized ThreadExecutor getInstance() {
        if (sInstance == null) {
            sInstance = new ThreadExecutor();
        }
        return sInstance;
    }

    public static void execute(Runnable task) {
        getInstance().executor.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return getInstance().executor.submit(task);
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ThreadExecutor");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
