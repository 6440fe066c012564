/*
 * Stand-in for Lottie's image asset (LottieImageAsset, outside code) under the name the relocated
 * image cache (app.image.BitmapCache) uses: the decoded bitmap of one image of an animation.
 */
package asset;

import android.graphics.Bitmap;

public final class CachedBitmap {

    public final String id;
    public final String fileName;
    public Bitmap bitmap;

    public CachedBitmap(String id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }
}
