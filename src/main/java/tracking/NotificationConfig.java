package tracking;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The older generation's foreground tracker: how many tracked activities are started, and the
 * handlers told when that count leaves or returns to zero (AppLifecycleCallbacks does the
 * counting). kind 4 is the only kind built.
 */
public final class NotificationConfig {
    public final int kind;
    public int startedCount;
    public final CopyOnWriteArrayList handlers = new CopyOnWriteArrayList();

    public NotificationConfig(int kind) {
        this.kind = kind;
    }

    public void register(Object handler) {
        handlers.add(handler);
    }

    public void add(Object handler) {
        handlers.add(handler);
    }
}
