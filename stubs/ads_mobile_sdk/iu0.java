/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a protobuf-lite message builder (b_3: the message being built; b$1(): make it writable).
 */
package ads_mobile_sdk;

import java.util.Collection;

public class iu0 {
    public ku0 b_3;

    public iu0(ku0 message) {
        this.b_3 = message;
    }

    /** Makes the message writable before a change; the stand-in messages always are. */
    public void b$1() {
    }

    /** The built message. */
    public ku0 a() {
        return b_3;
    }

    /** Adds all values to a repeated field. */
    public static void a(Iterable values, Object field) {
        for (Object value : values) {
            ((Collection) field).add(value);
        }
    }
}
