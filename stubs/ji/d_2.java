/*
 * Stand-in for an obfuscated Kotlin stdlib function (kotlin.io.CloseableKt.closeFinally) (outside code): hands on to the real one.
 */
package ji;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class d_2 {
    /** The UI mode manager the ads SDK keeps once started (R8 merged its holder here). */
    public static android.app.UiModeManager a;

    public static void c(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
