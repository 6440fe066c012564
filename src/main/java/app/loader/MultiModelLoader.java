package app.loader;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * A loader merged from two: kind 1 tries several loaders in turn (loaders, with the pool of
 * throwable lists for their failures); the resource kind loads an Android resource id through the
 * Uri loader it wraps.
 */
public final class MultiModelLoader implements ModelLoader {

    public final int kind;
    public final ArrayList loaders;
    public final Object throwableListPool;
    public final Resources resources;
    public final ModelLoader uriLoader;

    public MultiModelLoader(int kind, ArrayList loaders, Object throwableListPool) {
        this.kind = kind;
        this.loaders = loaders;
        this.throwableListPool = throwableListPool;
        this.resources = null;
        this.uriLoader = null;
    }

    public MultiModelLoader(Resources resources, ModelLoader uriLoader) {
        this.kind = 2;
        this.loaders = null;
        this.throwableListPool = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        if (kind == 2) {
            return model instanceof Integer;
        }
        for (Object loader : loaders) {
            if (((ModelLoader) loader).handles(model)) {
                return true;
            }
        }
        return false;
    }
}
