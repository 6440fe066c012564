/*
 * Writes a data object to a file under the given Options and returns a boolean outcome.
 */
package app.image2;

import java.io.File;

public interface FileEncoder {
    boolean encodeFile(Object data, File file, Options options);
}
