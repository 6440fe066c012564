// Stand-in for the image loader's bitmap pool: put() takes back a bitmap for reuse.
package pools;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
