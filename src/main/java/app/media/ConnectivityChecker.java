package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class ConnectivityChecker extends UploadComponent {
    public final int kind;

    public ConnectivityChecker(UploadController controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
