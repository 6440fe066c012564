// Stand-in for the Kotlin function type (Resources) -> Boolean that androidx.activity's
// SystemBarStyle keeps as its dark-mode detector.
package C7;

import android.content.res.Resources;

public interface ColorDetector {
    Object detect(Resources resources);
}
