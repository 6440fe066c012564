// Stand-in for WorkManager's ExecutionListener (obfuscated app.work.WorkerListener): told when a
// work run has ended and whether it must be run again.
package app.work;

import work.WorkGenerationalId;

public interface WorkerListener {
    void onWorkUpdated(WorkGenerationalId snapshot, boolean needsReschedule);
}
