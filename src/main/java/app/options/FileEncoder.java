/*
 * Writes a data object to a file under given Options, returning a boolean result.
 */
package app.options;

import java.io.File;

public interface FileEncoder {
  boolean encode(Object data, File file, Options options);
}
