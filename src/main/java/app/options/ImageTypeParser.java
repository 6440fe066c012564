/*
 * Reads an image's type from a ByteBuffer or stream, and its orientation from a stream using a
 * pooled byte array source.
 */
package app.options;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageTypeParser {
  ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

  ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

  int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
