/*
 * Stand-in for an obfuscated kotlinx.coroutines class (a dispatcher over an executor) as the ads
 * SDK names it (outside code).
 */
package fh;

import java.util.concurrent.Executor;

public final class c1_2 {
    public final Executor executor;

    public c1_2(Executor executor) {
        this.executor = executor;
    }
}
