/*
 * Stand-in for an obfuscated androidx.core class (androidx.core.os.ContinuationOutcomeReceiver, what
 * Continuation.asOutcomeReceiver() makes) as R8 renamed it: resumes the continuation with the
 * platform call's result or error. Hands on to the real receiver.
 */
package L;

import android.os.OutcomeReceiver;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 implements OutcomeReceiver {
    private final OutcomeReceiver receiver;

    public g_2(Continuation continuation) {
        this.receiver = OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }

    @Override
    public void onResult(Object result) {
        receiver.onResult(result);
    }

    @Override
    public void onError(Throwable error) {
        receiver.onError(error);
    }
}
