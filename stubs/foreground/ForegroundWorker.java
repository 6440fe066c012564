// Stand-in for the fields of WorkManager's WorkForegroundRunnable that DispatchRunnable kind 21 reads
// (package-private in the real class): its own future and the worker whose foreground info it asks for.
package foreground;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ForegroundWorker {
    public final SettableFuture<Void> future = SettableFuture.create();
    public final ListenableWorker worker;

    public ForegroundWorker(ListenableWorker worker) {
        this.worker = worker;
    }
}
