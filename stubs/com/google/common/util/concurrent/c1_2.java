/*
 * Stand-in for an R8-renamed Guava class (a listening executor decorator) (outside code): runs
 * tasks on the executor it wraps.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class c1_2 implements Executor {
    public final ExecutorService delegate;

    public c1_2(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
