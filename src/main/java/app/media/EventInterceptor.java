package app.media;

import android.os.Bundle;

/**
 * Sees each measurement event before it is logged: origin, name, parameters and time.
 */
public interface EventInterceptor {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
