/*
 * Checks whether a source can be decoded under Options, then decodes it to a sized Resource.
 */
package app.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
  boolean handles(Object source, Options options) throws IOException;

  Resource decode(Object source, int width, int height, Options options)
      throws IOException;
}
