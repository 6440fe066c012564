package sampling;

/**
 * What an image decode is allowed to use: decoderPolicy is the hardware-bitmap policy (Glide's
 * HardwareConfigState) consulted for each decoded size.
 */
public final class DecodeRequest {

    public final Object decoderPolicy;

    public DecodeRequest(Object decoderPolicy) {
        this.decoderPolicy = decoderPolicy;
    }
}
