/*
 * Stand-in for an R8-renamed Guava class (Futures) (outside code): hands on to the real Futures.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class s0_2 {
    /** Runs the task on the executor; the future completes with its result. */
    public static l1_2 g(Callable task, Executor executor) {
        l1_2 future = new l1_2(task);
        executor.execute(future);
        return future;
    }

    public static ListenableFuture h(ListenableFuture input, com.google.common.base.Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static ListenableFuture d(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }
}
