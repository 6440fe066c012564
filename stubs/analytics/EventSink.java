// Stand-in for the Google Analytics measurement service's event store: events and user properties
// kept on this device (no network).
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventSink {
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> properties = new HashMap<>();

    public synchronized void setProperty(long time, Object value, String origin, String name) {
        properties.put(name, value);
    }

    public synchronized void logEvent(Bundle params, String origin, String name, long time) {
        events.add(new Object[]{name, origin, params, time});
    }

    public synchronized void clear() {
        events.clear();
        properties.clear();
    }
}
