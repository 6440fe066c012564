/*
 * Runs a suspendable task that takes a continuation and returns an untyped result.
 */
package ads.internal;

import coroutine.Resumable;

public interface SuspendTask {
    Object runSuspend(Resumable continuation);
}
