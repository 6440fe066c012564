/*
 * A stateless pass-through reached through the shared INSTANCE. transform ignores the context and
 * the target size, and nothing is added to the cache key digest.
 */
package image.decode;

import android.content.Context;

import java.security.MessageDigest;

import app.options.ResourceTransformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that returns the given resource unchanged.
 */
public final class IdentityTransformation implements ResourceTransformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final Resource transform(Context context, Resource resource,
                              int outWidth, int outHeight) {
        return resource;
    }
}
