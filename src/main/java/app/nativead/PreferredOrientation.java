/*
 * Orientation choices for native requests; NativeAdOptions defaults to UNKNOWN.
 */
package app.nativead;

public enum PreferredOrientation {
    UNKNOWN,
    ANY,
    LANDSCAPE,
    PORTRAIT,
    SQUARE
}
