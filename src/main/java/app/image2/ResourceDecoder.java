/*
 * Decoder contract: handles says whether a source can be decoded under the given Options, and
 * decode builds a Resource for the requested width and height.
 */
package app.image2;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
