// Stand-in for emoji2's FontRequestEmojiCompatConfig as the code sees it (obfuscated
// androidx.emoji2.text.n_2): a holds its metadata loader.
package androidx.emoji2.text;

public final class n_2 {
    public final m_2 a;

    public n_2(FontRequestEmojiCompatConfig config) {
        this.a = new m_2(config);
    }
}
