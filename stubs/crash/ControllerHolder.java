// Stand-in for Firebase Crashlytics' core holder of its controller (FirebaseCrashlytics core),
// under the name the app's code uses. No network.
package crash;

public class ControllerHolder {
    public LogController controller = new LogController();
}
