// Stand-in for AndroidX core's ContentInfoCompat (R8-named compat.ContentResult): wraps the platform content info.
package compat;

public final class ContentResult {
    public final Object compat;

    public ContentResult(Object compat) {
        this.compat = compat;
    }
}
