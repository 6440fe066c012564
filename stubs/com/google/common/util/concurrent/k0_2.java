// Stand-in for Guava's R8-renamed ExecutionSequencer task state (private in the real library):
// it holds the j0 run state, starting at NOT_RUN.
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public final class k0_2 extends AtomicReference<j0> {
    public static final int e = 0;

    public k0_2() {
        super(j0.NOT_RUN);
    }
}
