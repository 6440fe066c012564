// Stand-in for TypefaceCompat's static state as the code names it: impl, the implementation in use.
package typeface;

import fontcache.FontCache;

public final class TypefaceFactory {
    public static final FontCache impl = new FontCache();

    private TypefaceFactory() {
    }
}
