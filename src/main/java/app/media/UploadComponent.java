package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public abstract class UploadComponent extends HostedComponent {
    protected UploadComponent(UploadController controller) {
        super(controller.host);
        controller.registeredCount++;
        this.controller = controller;
    }

    public final UploadController controller;

    @Override
    public void initialize() {
        super.initialize();
        controller.initializedCount++;
    }
}
