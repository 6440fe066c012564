/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a renderer wrapped by a renderer map) (outside code).
 */
package ads_mobile_sdk;

import ads.internal.Renderer;

public class ts1 implements Renderer {
    public final Renderer renderer;
    public final Object owner;

    public ts1(Renderer renderer, Object owner) {
        this.renderer = renderer;
        this.owner = owner;
    }
}
