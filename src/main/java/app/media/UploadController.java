package app.media;

import java.util.concurrent.atomic.AtomicBoolean;

import billing.OwnerRef;
import time.WallClock;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class UploadController {
    public final MeasurementHost host;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public int registeredCount;
    public int initializedCount;
    public NetworkListener networkListener;
    public MeasurementStore store;
    public MetadataSource metadataSource = new MetadataSource();
    public UploadPrefs uploadPrefs;
    public EventConsolidator consolidator;
    public ConnectivityChecker connectivityChecker;
    public UploadScheduler uploadScheduler;
    public OwnerRef trigger;

    public UploadController(MeasurementHost host) {
        this.host = host;
    }

    public WorkerScheduler worker() {
        return host.scheduler;
    }

    public MeasurementConfig getConfig() {
        return host.config;
    }

    public MeasurementLog getLog() {
        return host.log;
    }

    public WallClock getClock() {
        return host.clock;
    }

    public static void ensureInitialized(HostedComponent component) {
        MeasurementHost.requireInitialized(component);
    }

    /** Nothing is sent anywhere: queued raw events are cleared once processed. */
    public void processQueue() {
        if (!initialized.get() || store == null) {
            return;
        }
        store.getDatabase().delete("raw_events", null, null);
    }
}
