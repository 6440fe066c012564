// Stand-in for emoji2's MetadataListReader as the code names it: read(buffer) gives the emoji
// metadata of a mapped emoji font file (kept as a read-only view of it here).
package metadata;

import java.nio.ByteBuffer;

public final class MetadataReader {

    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer fontBuffer) {
        return fontBuffer.asReadOnlyBuffer();
    }
}
