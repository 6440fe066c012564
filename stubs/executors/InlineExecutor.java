// Stand-in for the direct executor R8 merged into one class (executors.InlineExecutor, kind 4 in
// the code): runs each command on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
