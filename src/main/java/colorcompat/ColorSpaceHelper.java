package colorcompat;

import android.graphics.ColorSpace;

/** ColorSpace calls (API 26) used by the header listener of the image decoder. */
public final class ColorSpaceHelper {

    private ColorSpaceHelper() {
    }

    public static boolean isWideGamut(ColorSpace colorSpace) {
        return colorSpace.isWideGamut();
    }

    public static ColorSpace.Named displayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named srgb() {
        return ColorSpace.Named.SRGB;
    }

    public static ColorSpace get(ColorSpace.Named named) {
        return ColorSpace.get(named);
    }
}
