/*
 * Configures an ImageDecoder once the header is read and before pixels are decoded. From the
 * request held in its fields, it chooses a hardware or software allocator, a memory policy, a
 * target size and a target color space. The header's image size fills in any dimension the request
 * leaves as Integer.MIN_VALUE. The scale comes from the DownsampleStrategy, and the pipeline's
 * decoder policy decides whether hardware bitmaps are allowed.
 */
package image.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.DecodeFormat;

import colorcompat.ColorSpaceHelper;

import decodercompat.ImageDecoderHelper;

import sampling.DecodeRequest;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ResizeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public final DecodeRequest pipeline;
    public final int width;
    public final int height;
    public final boolean allowHardware;
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy sizeStrategy;
    public final PreferredColorSpace colorSpace;

    public ResizeHeaderListener(
            DecodeRequest pipeline,
            int width,
            int height,
            boolean allowHardware,
            DecodeFormat decodeFormat,
            DownsampleStrategy sizeStrategy,
            PreferredColorSpace colorSpace) {
        this.pipeline = pipeline;
        this.width = width;
        this.height = height;
        this.allowHardware = allowHardware;
        this.decodeFormat = decodeFormat;
        this.sizeStrategy = sizeStrategy;
        this.colorSpace = colorSpace;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder,
                                ImageDecoder.ImageInfo info,
                                ImageDecoder.Source source) {
        HardwareConfigState policy = (HardwareConfigState) pipeline.decoderPolicy;
        // Hardware allocation is used only when the policy accepts the requested size and the
        // allowHardware flag.
        boolean isHardwareAllowed = policy.isHardwareConfigAllowed(width, height, allowHardware, false);
        if (isHardwareAllowed) {
            ImageDecoderHelper.useHardwareAllocator(decoder);
        } else {
            ImageDecoderHelper.useSoftwareAllocator(decoder);
        }

      
        // RGB_565 requests switch the decoder to the low-RAM memory policy, trading quality for
        // memory.
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            ImageDecoderHelper.useLowRamMemoryPolicy(decoder);
        }
        ImageDecoderHelper.setOnPartialImageListener(decoder,
            new PartialImageListener());

        Size bitmapSize = ImageDecoderHelper.getSize(info);
        // Integer.MIN_VALUE means the original size; for example, width MIN_VALUE on a 4000 px
        // wide image gives a targetWidth of 4000.
        int targetWidth = width == Integer.MIN_VALUE ? bitmapSize.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? bitmapSize.getHeight() : height;

        float scaleFactor =
                sizeStrategy.getScaleFactor(
                        bitmapSize.getWidth(), bitmapSize.getHeight(), targetWidth, targetHeight);

        // Example: a 4000x3000 image with a scale of 0.25 decodes at 1000x750, and rounding keeps
        // each side within a pixel of the exact product.
        int targetSampleWidth = Math.round(scaleFactor * bitmapSize.getWidth());
        int targetSampleHeight = Math.round(scaleFactor * bitmapSize.getHeight());
        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            bitmapSize.getWidth();
            bitmapSize.getHeight();
        }

        ImageDecoderHelper.setTargetSize(decoder, targetSampleWidth, targetSampleHeight);
        // From API 28, Display P3 is chosen only when P3 was requested and the source reports a
        // wide-gamut color space; otherwise sRGB is used, so a narrow or unknown source is never
        // widened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ColorSpace.Named rgbColorSpace =
                    (colorSpace == PreferredColorSpace.DISPLAY_P3
                            && ImageDecoderHelper.getColorSpace(info) != null
                            && ColorSpaceHelper.isWideGamut(ImageDecoderHelper.getColorSpace(info)))
                            ? ColorSpaceHelper.displayP3()
                            : ColorSpaceHelper.srgb();
            ImageDecoderHelper.setTargetColorSpace(decoder, ColorSpaceHelper.get(rgbColorSpace));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ColorSpaceHelper.srgb();
            ImageDecoderHelper.setTargetColorSpace(decoder, BitmapOptions.getSrgbColorSpace());
        }
    }
}
