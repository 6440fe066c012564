// Stand-in for the Google Analytics measurement service's session manager part (no network).
package analytics;

import support.CoreComponent;

public class AnalyticsController extends CoreComponent {
    public AnalyticsController(AnalyticsCore core) {
        super(core);
    }

    /** The stand-in runs its work on the caller's thread: nothing to check. */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (core == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
