/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the flag readers; a$15 reads a flag value as it is stored.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function1;

public final class ao {
    public static final Function1<Object, Object> a$15 = value -> value;

    private ao() {
    }
}
