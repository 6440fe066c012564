/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (renderers by name) (outside code).
 */
package ads.internal;

public interface RendererMap {
    Renderer getRenderer(String name);
}
