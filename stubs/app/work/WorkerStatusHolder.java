// Stand-in for WorkManager's WorkerWrapper (obfuscated app.work.WorkerStatusHolder): the running
// worker of one work spec.
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerStatusHolder {
    public final WorkSpec workInfo;
    /** The worker's result; cancelled when the work is stopped. */
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();

    public WorkerStatusHolder(WorkSpec workInfo) {
        this.workInfo = workInfo;
    }
}
