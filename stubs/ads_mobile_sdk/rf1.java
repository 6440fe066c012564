/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the SDK's
 * coroutine scope.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function1;

public final class rf1 {
    /** Runs a suspend block in the SDK scope; the stand-in's blocks never suspend. */
    public void a(Function1 block) {
        block.invoke(null);
    }
}
