// Stand-in for FontsContractCompat.FontInfo as the code names it: one font a font provider
// returned; resultCode 0 is OK, filePath its content URI.
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri filePath;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri filePath, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.filePath = filePath;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
