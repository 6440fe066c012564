package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class NetworkListener extends UploadComponent {
    public NetworkListener(UploadController controller) {
        super(controller);
    }
}
