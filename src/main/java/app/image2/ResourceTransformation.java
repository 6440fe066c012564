/*
 * Maps one Resource to another for a target width and height. As a Key, it also feeds cache keys.
 */
package app.image2;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import app.options.Key;

public interface ResourceTransformation extends Key {
    Resource transform(Context context, Resource resource, int width, int height);
}
