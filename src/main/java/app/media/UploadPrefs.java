package app.media;

import android.content.Context;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class UploadPrefs extends UploadComponent {
    public LongSetting initTime;

    public UploadPrefs(UploadController controller) {
        super(controller);
    }

    @Override
    public void initialize() {
        initTime = new LongSetting(((MeasurementHost) host).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE), "first_open_time", 0L);
        super.initialize();
    }
}
