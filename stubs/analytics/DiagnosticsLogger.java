// Stand-in for the Google Analytics measurement service's diagnostics log: one writer per level.
package analytics;

import android.util.Log;

public class DiagnosticsLogger {
    public final LogWriter verbose = new LogWriter(Log.VERBOSE);
    public final LogWriter debug = new LogWriter(Log.DEBUG);
    public final LogWriter info = new LogWriter(Log.INFO);
    public final LogWriter warn = new LogWriter(Log.WARN);
    public final LogWriter warnService = new LogWriter(Log.WARN);
    public final LogWriter warnClient = new LogWriter(Log.WARN);
    public final LogWriter error = new LogWriter(Log.ERROR);
    public final LogWriter errorService = new LogWriter(Log.ERROR);
    public final LogWriter errorClient = new LogWriter(Log.ERROR);
}
