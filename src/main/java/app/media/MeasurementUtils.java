package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementUtils extends HostedComponent {
    /** No Play services here: no bound service, version 0. */
    public MeasurementUtils(Object host) {
        super(host);
    }

    public int getServiceVersion() {
        return 0;
    }

    public boolean matchesPackage(String packageName, Object settings) {
        return packageName != null && packageName.equals(settings);
    }

    /** 1 = eligible for trigger registration (API 33+ ad services), else 0. */
    public int getTriggerEligibility() {
        return android.os.Build.VERSION.SDK_INT >= 33 ? 1 : 0;
    }
}
