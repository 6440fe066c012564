/*
 * Two named color spaces as constants: standard RGB and Display P3.
 */
package app.image2;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3
}
