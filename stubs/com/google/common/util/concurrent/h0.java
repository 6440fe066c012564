/*
 * Stand-in for an R8-renamed Guava class (the direct executor) (outside code).
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public enum h0 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
