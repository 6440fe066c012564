package app.image2;

import android.content.Context;

import y1.v_2;

/**
 * Extends Key so a transformation can add itself to cache keys. transform targets width and
 * height.
 */
public interface ResourceTransformation extends Key {
    v_2 transform(Context context, v_2 resource, int width, int height);
}
