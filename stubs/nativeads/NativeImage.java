/*
 * Stand-in for the Google Mobile Ads SDK's native ad image (outside code).
 */
package nativeads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeImage {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();
}
