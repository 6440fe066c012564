// Stand-in for TypefaceCompat's implementation as the code names it: builds a Typeface from the
// first font a font provider returned, read through its content URI.
package fontcache;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontInfo;

public class FontCache {

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = fonts[0];
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.filePath, "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(font.weight).setItalic(font.italic).setTtcIndex(font.ttcIndex).build();
        } catch (Exception e) {
            return null;
        }
    }
}
