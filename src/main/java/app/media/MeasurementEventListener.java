package app.media;

import android.os.Bundle;

/**
 * Hears each event logged for an app package: the package, the event name and its parameters.
 */
public interface MeasurementEventListener {
    void onEvent(String pkg, String name, Bundle params);
}
