// Stand-in for emoji2's TypefaceEmojiRasterizer as the code sees it (obfuscated androidx.emoji2.text.x_2):
// wraps the real rasterizer; c holds its glyph flags (bit 0x4: draw no span).
package androidx.emoji2.text;

public final class x_2 {
    public final TypefaceEmojiRasterizer rasterizer;
    public int c;

    public x_2(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }
}
