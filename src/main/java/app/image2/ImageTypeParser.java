package app.image2;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import z1.g_2;

/**
 * Reads image type and orientation from raw bytes. Every method may throw IOException while
 * reading.
 */
public interface ImageTypeParser {
    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, g_2 byteArrayPool) throws IOException;
}
