// Stand-in for Firebase's direct executor (obfuscated fd.h): runs each task on the calling thread.
package fd;

import java.util.concurrent.Executor;

public enum h implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
