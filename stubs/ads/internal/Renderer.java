/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (a renderer found by name) (outside code).
 */
package ads.internal;

public interface Renderer {
}
