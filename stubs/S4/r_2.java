// Stand-in for Play services tasks' task implementation (obfuscated S4.r_2): completed once, with a
// result or an exception; continuations run on their executor when it completes.
package S4;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class r_2 extends i_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public static r_2 forResult(Object result) {
        r_2 task = new r_2();
        task.setResult(result);
        return task;
    }

    public static r_2 forException(Exception exception) {
        r_2 task = new r_2();
        task.setException(exception);
        return task;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object i() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception h() {
        return exception;
    }

    @Override
    public i_2 l(Executor executor, d_2 continuation) {
        r_2 next = new r_2();
        Runnable step = () -> executor.execute(() -> {
            if (h() != null) {
                next.setException(h());
                return;
            }
            try {
                i_2 following = continuation.t(i());
                if (following instanceof r_2) {
                    ((r_2) following).whenDone(() -> {
                        if (following.h() != null) {
                            next.setException(following.h());
                        } else {
                            next.setResult(following.i());
                        }
                    });
                } else if (following.k()) {
                    next.setResult(following.i());
                } else {
                    next.setException(following.h());
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        whenDone(step);
        return next;
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
