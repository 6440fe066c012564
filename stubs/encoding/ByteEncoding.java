/*
 * Stand-in for Guava's BaseEncoding as the ads SDK names it (outside code): DEFAULT is base 64;
 * configured() is the form the SDK writes hashes in (no padding). Hands on to the real Guava.
 */
package encoding;

import com.google.common.io.BaseEncoding;

public final class ByteEncoding {
    public static final ByteEncoding DEFAULT = new ByteEncoding(BaseEncoding.base64());
    private final BaseEncoding encoding;

    private ByteEncoding(BaseEncoding encoding) {
        this.encoding = encoding;
    }

    public ByteEncoding configured() {
        return new ByteEncoding(encoding.omitPadding());
    }

    public String encode(byte[] bytes) {
        return encoding.encode(bytes);
    }
}
