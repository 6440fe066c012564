/*
 * Renderer map that holds nothing: it checks that the name is given and always returns null.
 */
package ads.internal;

import support.Objects2;

public final class NullRendererMap implements RendererMap {
    @Override
    public final Renderer getRenderer(String name) {
        Objects2.checkParameter(name, "name");
        return null;
    }
}
