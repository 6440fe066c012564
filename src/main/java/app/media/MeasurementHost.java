package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import time.WallClock;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementHost {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementPrefs prefs;
    public final MeasurementConfig config = new MeasurementConfig(false);
    public final MeasurementUtils utils;
    public final EventRecorder recorder;
    public final UploadScheduler uploader;
    public final WallClock clock = new WallClock();
    private final ServiceClient serviceClient;

    public MeasurementHost(Context context) {
        this.context = context;
        this.prefs = new MeasurementPrefs(context);
        this.utils = new MeasurementUtils(this);
        this.recorder = new EventRecorder(this);
        this.serviceClient = new ServiceClient(this);
        this.uploader = new UploadScheduler(new Handler(Looper.getMainLooper()));
        utils.initialize();
        recorder.initialize();
        serviceClient.initialize();
        uploader.initialize();
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        requireNonNull(component);
        if (component instanceof HostedComponent) {
            ((HostedComponent) component).checkInitialized();
        }
    }

    public static void ensureInitialized(Object component) {
        requireInitialized(component);
    }

    public static void requireActive(Object component) {
        requireInitialized(component);
    }

    public static void requireAvailable(Object component) {
        requireInitialized(component);
    }
}
