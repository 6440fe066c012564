// Stand-in for Firebase Crashlytics' BreadcrumbSource: hands its breadcrumbs to a session holder.
package observe;

import crash.CrashSessionHolder;

public interface Observer {
    void setClientId(CrashSessionHolder holder);
}
