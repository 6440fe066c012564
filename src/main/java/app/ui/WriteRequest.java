package app.ui;

/**
 * One write into the disk cache: the data, the encoder (an app.image2.FileEncoder) that writes it
 * to the cache file, and the options for that encoder.
 */
public final class WriteRequest {
    public final Object encoder;
    public final Object data;
    public final Object options;

    public WriteRequest(Object encoder, Object data, Object options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
