/*
 * Stand-in for an obfuscated kotlinx-coroutines object (kotlinx.coroutines.internal.MainDispatcherLoader)
 * as R8 renamed it: a is the main-thread dispatcher (Dispatchers.Main).
 */
package R7;

import kotlinx.coroutines.Dispatchers;

public final class n_2 {
    public static final t7.h a = t7.h.of(Dispatchers.getMain());

    private n_2() {
    }
}
