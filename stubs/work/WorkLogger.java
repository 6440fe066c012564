// Stand-in for androidx.work.Logger as the code names it (work.WorkLogger): hands on to the real one.
package work;

import androidx.work.Logger;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
