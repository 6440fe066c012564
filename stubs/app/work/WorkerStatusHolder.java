// Stand-in for WorkManager's WorkerWrapper (obfuscated app.work.WorkerStatusHolder): the running
// worker of one work spec.
package app.work;

import androidx.work.impl.model.WorkSpec;

public final class WorkerStatusHolder {
    public final WorkSpec workInfo;

    public WorkerStatusHolder(WorkSpec workInfo) {
        this.workInfo = workInfo;
    }
}
