package tasks;

import app.service.connection.ServiceConnectionHandler;

import servicemgr.ServiceConnectionManager;

/**
 * Kind 27: the disconnect step of a ServiceConnectionManager's connection, run on the manager's
 * thread: the manager forgets the service binder.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ServiceConnectionManager) ((ServiceConnectionHandler) owner).target).onServiceDisconnected();
    }
}
