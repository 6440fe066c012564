// Stand-in for Firebase Crashlytics' core, as its breadcrumb handler sees it: the session's logger.
package crash;

public class CrashSessionHolder {
    public CrashLogger logger = new CrashLogger();
}
