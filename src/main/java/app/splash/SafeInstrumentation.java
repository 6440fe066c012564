/*
 * Returning true marks the exception as handled, and only a RuntimeException whose direct cause is
 * a DeadSystemException gets that. Everything else gets the default Instrumentation result.
 */
package app.splash;

import android.app.Instrumentation;
import android.os.DeadSystemException;

// Swallows runtime exceptions caused by a DeadSystemException
public final class SafeInstrumentation extends Instrumentation {

    public SafeInstrumentation() {
        super();
    }

    @Override
    public final boolean onException(Object obj,
                               Throwable e) {
        if (e instanceof RuntimeException && e.getCause() != null && e.getCause() instanceof DeadSystemException) {
            return true;
        }

        return super.onException(obj, e);
    }
}
