// Stand-in for Firebase Crashlytics' uncaught-exception handler: handling is set while a crash is
// being handled. No network.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler {
    public final AtomicBoolean handling = new AtomicBoolean(false);
}
