// Stand-in for the Tasks API's TaskCompletionSource (obfuscated taskcontrol.BackupTaskController):
// owns the result a callable run on an executor completes (DispatchRunnable kind 16).
package taskcontrol;

import executor.FutureResultHolder;

public final class BackupTaskController {
    public final FutureResultHolder result = new FutureResultHolder();
}
