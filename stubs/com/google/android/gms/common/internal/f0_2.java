// Stand-in for Play services' Preconditions/Objects helpers (obfuscated f0_2): a = checkArgument,
// g = checkNotNull, j = Objects.equal.
package com.google.android.gms.common.internal;

public final class f0_2 {

    private f0_2() {
    }

    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T g(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static boolean j(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
