/*
 * Reads, writes and creates a default for a stored value through file streams; only writeTo
 * declares IOException.
 */
package ads.internal;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface Serializer {
    Object createDefault();

    Object readFrom(FileInputStream fileInputStream);

    void writeTo(Object obj, FileOutputStream fileOutputStream) throws IOException;
}
