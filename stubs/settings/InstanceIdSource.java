// Stand-in for Firebase Crashlytics' installation id source.
package settings;

public class InstanceIdSource {
    public final String instanceIdentifier;

    public InstanceIdSource(String instanceIdentifier) {
        this.instanceIdentifier = instanceIdentifier;
    }
}
