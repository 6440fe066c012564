// Stand-in for the image loader's bitmap resource: the bitmap and the pool it goes back to.
package bitmaps;

import android.graphics.Bitmap;

import loadresources.Resource;
import pools.BitmapPool;

public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    public void recycle() {
        pool.put(bitmap);
    }
}
