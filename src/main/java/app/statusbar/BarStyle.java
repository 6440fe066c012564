package app.statusbar;

import C7.ColorDetector;

public final class BarStyle {

    /**
     * Color for light scrim
     */
    public final int lightColor;

    /**
     * Color for dark scrim
     */
    public final int darkColor;

    /**
     * Function that decides from the resources whether the bar is dark
     */
    public final ColorDetector detector;

    /**
     * detector must return a Boolean for the given Resources, since SystemBarsUtils casts its
     * result.
     */
    public BarStyle(int lightColor, int darkColor, ColorDetector detector) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detector = detector;
    }

    /**
     * Creates a new instance of BarStyle with the same color for light and dark.
     *
     * @param colorInt ColorInt for light/dark
     * @return New instance
     */
    public static final BarStyle constant(int colorInt) {
        // Both colors are the same, so the detector's result only affects icon appearance.
        return new BarStyle(colorInt, colorInt, new J7.DetectorImpl(3));
    }

    /**
     * Creates a new instance of BarStyle.
     *
     * @param lightColorInt ColorInt for light
     * @param darkColorInt  ColorInt for dark
     * @return New instance
     */
    public static final BarStyle of(int lightColorInt, int darkColorInt) {
        return new BarStyle(lightColorInt, darkColorInt, new J7.DetectorImpl(4));
    }
}
