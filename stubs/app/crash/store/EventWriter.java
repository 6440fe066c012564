// Stand-in for Firebase Crashlytics' report persistence (obfuscated): keeps the events written
// for each session on this device (no upload).
package app.crash.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import crashdata.CrashEvent;

public final class EventWriter {
    private final Map<String, List<CrashEvent>> eventsBySession = new LinkedHashMap<>();

    /** Stores the event under its session; a high-priority event (a crash) goes first. */
    public synchronized void saveEvent(CrashEvent event, String sessionId, boolean highPriority) {
        List<CrashEvent> events = eventsBySession.get(sessionId);
        if (events == null) {
            events = new ArrayList<>();
            eventsBySession.put(sessionId, events);
        }
        if (highPriority) {
            events.add(0, event);
        } else {
            events.add(event);
        }
    }

    public synchronized List<CrashEvent> getEvents(String sessionId) {
        List<CrashEvent> events = eventsBySession.get(sessionId);
        return events == null ? new ArrayList<>() : new ArrayList<>(events);
    }
}
