/*
 * Detects an image's format from a ByteBuffer or an InputStream, and reads its orientation from a
 * stream using buffers from an ArrayPool. Any of these reads may throw IOException.
 */
package app.image2;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageTypeParser {
    ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException;
}
