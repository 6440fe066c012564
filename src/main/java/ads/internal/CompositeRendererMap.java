/*
 * Looks up renderers by name in two maps. rendererMap is checked first, and its hits are wrapped
 * in a ts1 together with this map; multiFormatAdRendererMap is the fallback, and its hits are
 * returned unwrapped.
 */
package ads.internal;

import ads_mobile_sdk.ts1;
import function.Invokable1;
import support.FunctionObject;
import support.Objects2;

public final class CompositeRendererMap implements RendererMap {
    public final RendererMap multiFormatAdRendererMap;
    public final RendererMap rendererMap;
    public final FunctionObject transform;

    public CompositeRendererMap(RendererMap rendererMap, RendererMap rendererMap2, Invokable1 transform) {
        Objects2.checkParameter(rendererMap, "multiFormatAdRendererMap");
        Objects2.checkParameter(rendererMap2, "rendererMap");
        this.multiFormatAdRendererMap = rendererMap;
        this.rendererMap = rendererMap2;
        this.transform = (FunctionObject) transform;
    }

    @Override
    public final Renderer getRenderer(String str) {
        Objects2.checkParameter(str, "name");
        // A hit in rendererMap wins even when the fallback also holds that name.
        Renderer renderer = this.rendererMap.getRenderer(str);
        if (renderer != null) {
            return new ts1(renderer, this);
        }
        RendererMap fallback = this.multiFormatAdRendererMap;
        // The fallback is queried twice, once to test and once to return; if neither map knows the
        // name, the result is null.
        if (fallback.getRenderer(str) != null) {
            return fallback.getRenderer(str);
        }
        return null;
    }
}
