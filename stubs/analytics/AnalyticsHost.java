// Stand-in for a Google Analytics measurement service component that logs through the service core.
package analytics;

import support.CoreComponent;

public class AnalyticsHost extends CoreComponent {
    public AnalyticsHost(AnalyticsCore core) {
        super(core);
    }
}
