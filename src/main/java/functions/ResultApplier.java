package functions;

/**
 * A step waiting for the result of the authorization in flight (BackupActivity.pendingCallbacks);
 * apply receives the authorization result.
 */
public interface ResultApplier {
    void apply(Object result);
}
