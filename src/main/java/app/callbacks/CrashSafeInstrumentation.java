/*
 * Keeps the process going when a RuntimeException wraps a DeadSystemException on API 24 and above,
 * by reporting it to Instrumentation as handled; every other error takes the default handling.
 */
package app.callbacks;

import android.app.Instrumentation;
import android.os.Build;
import android.os.DeadSystemException;

public final class CrashSafeInstrumentation extends Instrumentation {
    // Swallows exceptions caused by a dead system server
    @Override
    public final boolean onException(Object target, Throwable error) {
        // DeadSystemException exists only from API 24, hence the version check before the
        // instanceof test.
        if (Build.VERSION.SDK_INT >= 24 && error instanceof RuntimeException && error.getCause() != null
                && error.getCause() instanceof DeadSystemException) {
            return true;
        }
        return super.onException(target, error);
    }
}
