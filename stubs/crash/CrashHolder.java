// Stand-in for Firebase Crashlytics' core holder (R8-named crash.CrashHolder). No network.
package crash;

public class CrashHolder {
    public CrashController controller = new CrashController();
}
