// Stand-in for Firebase's DelegatingScheduledExecutorService scheduled-runnable step (obfuscated
// fd.d_2): when the delay is over, the task runs on the service's executor and its outcome goes
// to the completer. No network.
package fd;

public final class d_2 implements Runnable {
    public final e service;
    public final Runnable task;
    public final ads.p_2 completer;
    public final int kind;

    public d_2(e service, Runnable task, ads.p_2 completer, int kind) {
        this.service = service;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.a.execute(() -> {
            try {
                task.run();
                completer.set(null);
            } catch (Exception ex) {
                completer.setException(ex);
            }
        });
    }
}
