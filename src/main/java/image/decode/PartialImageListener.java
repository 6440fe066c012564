package image.decode;

import android.graphics.ImageDecoder;

/** A partly decoded image (truncated or corrupt data) fails the decode instead of being shown. */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
