// Stand-in for an obfuscated Play services cloud messaging class (s4.h): q is the executor its
// continuations run on (the calling thread).
package s4;

import java.util.concurrent.Executor;

public final class h {
    public static final Executor q = Runnable::run;

    private h() {
    }
}
