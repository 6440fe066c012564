// Stand-in for the Tasks API's task result (obfuscated executor.FutureResultHolder): holds the value
// or exception a callable ended with (DispatchRunnable kind 16).
package executor;

import concurrent.CompletableResult;

public final class FutureResultHolder implements CompletableResult {
    private boolean complete;
    private Object value;
    private Exception exception;

    @Override
    public synchronized void set(Object value) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        this.value = value;
    }

    @Override
    public synchronized void setException(Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        this.exception = exception;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return value;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
