/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.jvm.internal.Intrinsics) as R8 renamed it:
 * each member hands on to the real Intrinsics.
 */
package D7;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
