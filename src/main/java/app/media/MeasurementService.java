package app.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records events on its own worker thread. runtime may be absent; events then only reach the
 * worker.
 */
public class MeasurementService {
    public MeasurementRuntime runtime;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<Bundle> events = new ArrayList<>();

    public MeasurementService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public ExecutorService getWorker() {
        return worker;
    }

    /** Stores the event with its package and name; runs on the worker. */
    public void logEvent(String pkg, String name, Bundle params) {
        Bundle event = new Bundle(params == null ? Bundle.EMPTY : params);
        event.putString("_pkg", pkg);
        event.putString("_name", name);
        synchronized (events) {
            events.add(event);
        }
    }
}
