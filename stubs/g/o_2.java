// Stand-in for appcompat's AppCompatDelegate.SerialExecutor under its R8 name (g.o_2; package-private
// in the real library): runs queued tasks one at a time on its executor; a() starts the next one.
package g;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class o_2 implements Executor {
    private final Object lock = new Object();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public o_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(final Runnable command) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    a();
                }
            });
            if (active == null) {
                a();
            }
        }
    }

    public void a() {
        synchronized (lock) {
            Runnable next = tasks.poll();
            active = next;
            if (next != null) {
                executor.execute(next);
            }
        }
    }
}
