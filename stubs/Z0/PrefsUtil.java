/*
 * Stand-in for an obfuscated androidx.core class: WindowInsetsControllerCompat's per-SDK helper
 * base (its Impl). The subclasses in package P hand on to the real WindowInsetsControllerCompat.
 */
package Z0;

public abstract class PrefsUtil {
    /** true: light status bar background, so its icons are drawn dark. */
    public abstract void setAppearanceLightStatusBars(boolean isLight);

    /** true: light navigation bar background, so its icons are drawn dark. */
    public abstract void setAppearanceLightNavigationBars(boolean isLight);
}
