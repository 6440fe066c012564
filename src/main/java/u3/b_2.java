/*
 * An ExecutorService that forwards each call to the wrapped ThreadPoolExecutor a. It adds a close
 * that calls shutdown and then blocks until a terminates. An interrupt while waiting escalates to
 * shutdownNow once, and the interrupt status is restored before close returns.
 */
package u3;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class b_2 implements ExecutorService, AutoCloseable {

    public final ThreadPoolExecutor a;
    /**
     * Ten seconds in milliseconds, 10000.
     */
    public static final long b = TimeUnit.SECONDS.toMillis(10);
    public static volatile int c = 0;

    public b_2(ThreadPoolExecutor executor) {
        this.a = executor;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(command);
    }

    @Override
    public void shutdown() {
        a.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return a.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return a.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return a.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return a.awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return a.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return a.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return a.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return a.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return a.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return a.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return a.invokeAny(tasks, timeout, unit);
    }

    @Override
    public String toString() {
        return a.toString();
    }

    @Override
    public void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (this.isTerminated()) {
            terminated = true;
        } else {
            this.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Waits in one-day steps; a false return only loops again, so close blocks
                    // until the pool has terminated.
                    terminated = awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt calls shutdownNow; later ones are caught and the
                    // wait goes on.
                    if (!interrupted) {
                        this.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt status that the catch above cleared, so the caller can still
            // see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
