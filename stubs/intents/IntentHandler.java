// Stand-in for a library intent task as the code names it (intents.IntentHandler): an intent being
// handled and the callback told when it is done.
package intents;

import android.content.Intent;

public final class IntentHandler {
    public final Intent intent;
    public final Callback callback;

    public interface Callback {
        void deliver(Object result);
    }

    public IntentHandler(Intent intent, Callback callback) {
        this.intent = intent;
        this.callback = callback;
    }
}
