// Stand-in for WorkManager's start/stop token as the code names it: wraps the real token.
package workstate;

import androidx.work.impl.StartStopToken;

public final class WorkSpecId {
    public final StartStopToken token;

    public WorkSpecId(StartStopToken token) {
        this.token = token;
    }
}
