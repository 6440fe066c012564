package transcode;

import com.bumptech.glide.load.engine.Resource;

import app.image2.Options;

/**
 * Turns a decoded resource into another kind (the relocated image code's transcoder, as
 * app.loader.ResourceLoaderFactory implements it).
 */
public interface ResourceTransformer {
    Resource transform(Resource toTransform, Options options);
}
