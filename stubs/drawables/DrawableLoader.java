/*
 * Stand-in for AndroidX ResourcesCompat's drawable loading under the short name the decompiled code
 * uses: it hands on to androidx.core.content.res.ResourcesCompat.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
