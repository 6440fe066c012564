/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.text.StringsKt) as R8 renamed it: d0 is
 * isBlank, j0 split (defaults: not ignoring case, no limit). Hands on to the real functions.
 */
package dh;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean d0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> j0(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
