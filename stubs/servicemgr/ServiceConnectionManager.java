// Stand-in for an SDK's service connection manager (log tag "ServiceConnMgrImpl"): its work runs
// in order on one background thread, and the connection's callbacks hand it the service binder.
package servicemgr;

import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceConnectionManager {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile IBinder service;

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs on the manager's thread: keeps the connected service's binder. */
    public void onServiceConnected(IBinder binder) {
        service = binder;
    }

    /** Runs on the manager's thread: the binder is gone. */
    public void onServiceDisconnected() {
        service = null;
    }
}
