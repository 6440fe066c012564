// Stand-in for Firebase's DelegatingScheduledExecutorService scheduled-callable step (obfuscated
// b.g_2): when the delay is over, the callable runs on the service's executor and its result (or
// failure) goes to the completer. No network.
package b;

import java.util.concurrent.Callable;

public final class g_2 implements Runnable {
    public final fd.e service;
    public final Callable callable;
    public final ads.p_2 completer;
    public final int kind;

    public g_2(fd.e service, Callable callable, ads.p_2 completer, int kind) {
        this.service = service;
        this.callable = callable;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.a.execute(() -> {
            try {
                completer.set(callable.call());
            } catch (Exception ex) {
                completer.setException(ex);
            }
        });
    }
}
