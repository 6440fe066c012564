// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its R8 name
// (package-private in the real library): a the context, c the font-provider helper, d the lock
// guarding h, the loader callback; c() gives the provider's font, b() ends the load.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontInfo;
import loading.FontLoadListener;
import results.FontResult;

public class s_2 {
    public final Context a;
    public final FontResult c;
    public final Object d = new Object();
    public FontLoadListener h;
    private final FontInfo font;

    public s_2(Context context, FontResult helper, FontInfo font) {
        this.a = context.getApplicationContext();
        this.c = helper;
        this.font = font;
    }

    /** The font the provider returned; none is a failure. */
    public FontInfo c() {
        if (font == null) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return font;
    }

    /** Drops the callback once the load has ended. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
