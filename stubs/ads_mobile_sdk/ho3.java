/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the early WebView start: a is set once it ran; a(...) starts WebView once on the
 * executor, for the given profiles.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebSettings;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ho3 {
    public static final AtomicBoolean a = new AtomicBoolean();

    private ho3() {
    }

    public static void a(Context context, Executor executor, boolean warmUp, Set profiles, Object callback) {
        if (!a.compareAndSet(false, true)) {
            return;
        }
        if (warmUp) {
            executor.execute(() -> WebSettings.getDefaultUserAgent(context));
        }
    }
}
