/*
 * Stand-in for an obfuscated Kotlin stdlib helper (Intrinsics.checkNotNullParameter), handing on to the real one (outside code).
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
