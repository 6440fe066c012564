// Stand-in for a Play Billing internal query parameter holder (no Play services).
package com.google.android.gms.internal.play_billing;

public class zzbt {

    /** A fixed copy of the given elements (the library's ImmutableList.copyOf). */
    public static java.util.List zzj(java.util.Collection elements) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(elements));
    }

    /** The empty list (the library's ImmutableList.of()). */
    public static java.util.List zzk() {
        return java.util.Collections.emptyList();
    }
}
