/*
 * Stand-in for Lottie's trace-section helper (com.airbnb.lottie.L, outside code) under its R8 name:
 * the names of the open trace sections; release() closes the innermost one.
 */
package e1;

import java.util.ArrayDeque;
import java.util.HashSet;

public final class PathTracer {

    public static final HashSet tracked = new HashSet();
    private static final ArrayDeque<String> open = new ArrayDeque<>();

    private PathTracer() {
    }

    public static synchronized void begin(String section) {
        open.push(section);
        tracked.add(section);
    }

    public static synchronized void release() {
        if (!open.isEmpty()) {
            tracked.remove(open.pop());
        }
    }
}
