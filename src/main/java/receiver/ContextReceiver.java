package receiver;

import android.content.Context;

/** Receives a context to work with (DispatchRunnable kind 28). */
public interface ContextReceiver {
    void receive(Context context);
}
