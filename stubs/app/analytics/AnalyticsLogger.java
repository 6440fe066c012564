// Stand-in for Firebase's AnalyticsConnector logging call (obfuscated app.analytics.AnalyticsLogger):
// logs one event of an origin ("fp" for Remote Config personalization) with its parameters.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsLogger extends AnalyticsSource {
    void logEvent(String origin, String name, Bundle params);
}
