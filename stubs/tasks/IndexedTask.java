/*
 * Stand-in for an R8-merged Google Mobile Ads SDK task (outside code), one per kind: kind 4 reads
 * the stored program bytecode of its source. This build stores none, so it yields nothing.
 */
package tasks;

import java.util.concurrent.Callable;

public final class IndexedTask implements Callable<Object> {
    public final Object source;
    public final int kind;

    public IndexedTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
