package delivery;

import android.content.Context;

/** Given a context to work with (DispatchRunnable kind 24). */
public interface ContextConsumer {
    void onContext(Context context);
}
