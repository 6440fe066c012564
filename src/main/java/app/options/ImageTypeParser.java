package app.options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.recycle.ByteArrayPool;

/**
 * Two getType overloads take buffered or streamed input; getOrientation also receives a byte-array
 * pool.
 */
public interface ImageTypeParser {
  ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

  ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

  int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;
}
