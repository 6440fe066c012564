/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the SDK's
 * coroutine scope.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function1;

public final class rf1 {
    /** The context the scope was made for. */
    public android.content.Context a;
    /** The request configuration source (p.a() gives the current configuration). */
    public final RequestConfigurations p = new RequestConfigurations();

    public static final class RequestConfigurations {
        private final ads.a0_2 current = new ads.a0_2();

        public ads.a0_2 a() {
            return current;
        }
    }

    /** Runs a suspend block in the SDK scope; the stand-in's blocks never suspend. */
    public void a(Function1 block) {
        block.invoke(null);
    }
}
