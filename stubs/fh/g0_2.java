/*
 * Stand-in for an obfuscated kotlinx.coroutines class (BuildersKt.launch) as the ads SDK names it
 * (outside code): the stand-in SDK's blocks do nothing, so nothing is started.
 */
package fh;

public final class g0_2 {
    public static Object s(d0_2 scope, kotlin.coroutines.CoroutineContext context, Object start, Object block, int defaults) {
        return null;
    }
}
