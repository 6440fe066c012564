/*
 * Handles an nn3 request together with a coroutine block, returning an untyped result.
 */
package ads.internal;

import ads_mobile_sdk.nn3;
import suspend.CoroutineLambda;

public interface SuspendHandler {
    Object handleSuspend(nn3 request, CoroutineLambda block);
}
