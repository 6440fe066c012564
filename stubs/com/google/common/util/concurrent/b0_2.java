// Stand-in for Guava's R8-renamed AsyncCallable (Guava is served: it is the real interface).
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;

public interface b0_2 extends AsyncCallable {
    @Override
    ListenableFuture call() throws ExecutionException;
}
