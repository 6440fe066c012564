/*
 * Stand-in name for Kotlin's kotlin.jvm.internal.Intrinsics (served, kotlin-stdlib): the null
 * check and equality that compiled Kotlin code calls. Each method hands on to the real member.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {
    }

    public static void requireNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireNonNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
