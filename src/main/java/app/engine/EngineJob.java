package app.engine;

import java.util.concurrent.ExecutorService;

import app.module.ObjectPool;

/**
 * One load job: the executors it may run on (disk cache, source, unlimited source, animation),
 * who hears of its end, and the pool it goes back to when released.
 */
public class EngineJob {
    public final ExecutorService diskExecutor;
    public final ExecutorService sourceExecutor;
    public final ExecutorService unlimitedExecutor;
    public final ExecutorService animationExecutor;
    public final JobListener jobListener;
    public final JobListener releaseListener;
    public final ObjectPool pool;

    public EngineJob(ExecutorService diskExecutor, ExecutorService sourceExecutor, ExecutorService unlimitedExecutor,
            ExecutorService animationExecutor, JobListener jobListener, JobListener releaseListener, ObjectPool pool) {
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.releaseListener = releaseListener;
        this.pool = pool;
    }

    /** Reports the end of the job, then hands it back to its pool. */
    public void release() {
        if (releaseListener != null) {
            releaseListener.onJobDone(this);
        }
        if (pool != null) {
            pool.release(this);
        }
    }
}
