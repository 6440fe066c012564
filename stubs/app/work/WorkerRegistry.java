// Stand-in for WorkManager's Processor (obfuscated app.work.WorkerRegistry): the running workers by
// work spec id and the listeners told when one ends (app.async.TaskRunner case 4).
package app.work;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkerRegistry {
    public final Object lock = new Object();
    public final List<WorkerListener> listeners = new ArrayList<>();
    private final Map<String, WorkerStatusHolder> running = new HashMap<>();

    public WorkerStatusHolder getStatus(String id) {
        return running.get(id);
    }

    public WorkerStatusHolder removeStatus(String id) {
        return running.remove(id);
    }
}
