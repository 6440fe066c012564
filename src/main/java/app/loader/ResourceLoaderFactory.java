/*
 * Supplies loaders that wrap Resources together with the registry's Uri-to-ParcelFileDescriptor
 * loader. It also wraps a decoded resource as a LazyBitmapDrawableResource bound to the same
 * Resources.
 */
package app.loader;

import transcode.ResourceTransformer;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.image2.Options;

import com.bumptech.glide.load.engine.Resource;

public final class ResourceLoaderFactory implements ModelLoaderFactory, ResourceTransformer {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ModelLoader build(LoaderRegistry registry) {
        // registry.build throws when nothing is registered for this pair and no entry was skipped
        // as in progress.
        return new MultiModelLoader(this.resources, registry.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public Resource transform(Resource toTransform, Options options) {
        if (toTransform == null) {
            // A null input yields null instead of a wrapped resource.
            return null;
        }
        return LazyBitmapDrawableResource.obtain(this.resources, toTransform);
    }
}
