/*
 * Stand-in for an R8-renamed Guava class (a future that runs a task) (outside code).
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class l1_2<V> extends n0_2<V> implements RunnableFuture<V> {
    private final Callable<V> task;

    public l1_2(Callable<V> task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            set(task.call());
        } catch (Throwable error) {
            setException(error);
        }
    }
}
