/*
 * Stand-in for an obfuscated kotlinx-coroutines class (kotlinx.coroutines.CancellableContinuationImpl)
 * as R8 renamed it: built with the resume mode first, t is initCancellability and s getResult.
 * Hands on to the real class.
 */
package M7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class h extends CancellableContinuationImpl<Object> {

    public h(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }
}
