package app.media;

import android.os.Handler;
import android.os.Looper;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class UploadScheduler extends HostedComponent {
    private final Handler handler;
    private final Runnable upload;

    public UploadScheduler(Handler handler) {
        super(null);
        this.handler = handler;
        this.upload = () -> { };
    }

    public UploadScheduler(UploadController controller) {
        super(controller);
        this.handler = new Handler(Looper.getMainLooper());
        this.upload = controller::processQueue;
        controller.registeredCount++;
    }

    @Override
    public void initialize() {
        super.initialize();
        if (host instanceof UploadController) {
            ((UploadController) host).initializedCount++;
        }
    }

    /** Replaces any pending upload with one due after latencyMillis. */
    public void scheduleUpload(long latencyMillis) {
        handler.removeCallbacks(upload);
        handler.postDelayed(upload, latencyMillis);
    }
}
