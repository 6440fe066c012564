// Stand-in for Firebase Crashlytics' AnalyticsEventLogger: receives analytics events.
package events;

import android.os.Bundle;

public interface EventListener {
    void logEvent(Bundle params, String eventName);
}
