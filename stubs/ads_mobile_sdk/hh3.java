/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the current trace; b().a is the open one, if any.
 */
package ads_mobile_sdk;

import java.util.List;

public final class hh3 {
    private static final hh3 CURRENT = new hh3();
    public rg3 a;

    public static hh3 b() {
        return CURRENT;
    }

    public static rg3 a(fw0 name, List links, boolean child) {
        return new rg3(name);
    }
}
