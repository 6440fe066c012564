// Stand-in for okio's internal Base64 alphabet, named bytes.Base64Alphabet in the app.
package bytes;

import java.nio.charset.StandardCharsets;

public final class Base64Alphabet {
    /** The standard Base64 alphabet (RFC 4648), as ASCII bytes. */
    public static final byte[] MAP =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Alphabet() {
    }
}
