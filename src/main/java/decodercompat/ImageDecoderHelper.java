package decodercompat;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

/** ImageDecoder calls (API 28) used by the header listener of the image decoder. */
public final class ImageDecoderHelper {

    private ImageDecoderHelper() {
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setOnPartialImageListener(ImageDecoder decoder, ImageDecoder.OnPartialImageListener listener) {
        decoder.setOnPartialImageListener(listener);
    }

    public static Size getSize(ImageDecoder.ImageInfo info) {
        return info.getSize();
    }

    public static void setTargetSize(ImageDecoder decoder, int width, int height) {
        decoder.setTargetSize(width, height);
    }

    public static ColorSpace getColorSpace(ImageDecoder.ImageInfo info) {
        return info.getColorSpace();
    }

    public static void setTargetColorSpace(ImageDecoder decoder, ColorSpace colorSpace) {
        decoder.setTargetColorSpace(colorSpace);
    }
}
