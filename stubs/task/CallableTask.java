// Stand-in for Firebase Crashlytics' settings fetch callable (kind 13): there is no settings server, so
// the fetch yields null and nothing is cached.
package task;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public CallableTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
