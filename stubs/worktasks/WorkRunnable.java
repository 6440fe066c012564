// Stand-in for WorkManager's StopWorkRunnable: stops the token's work on the real Processor.
package worktasks;

import androidx.work.impl.Processor;

import workstate.WorkSpecId;

public final class WorkRunnable implements Runnable {
    private final Processor processor;
    private final WorkSpecId id;
    private final boolean stopInForeground;
    private final int reason;

    public WorkRunnable(Processor processor, WorkSpecId id, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.id = id;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (stopInForeground) {
            processor.stopForegroundWork(id.token, reason);
        } else {
            processor.stopWork(id.token, reason);
        }
    }
}
