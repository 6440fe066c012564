// Stand-in for emoji2's font-request metadata loader (obfuscated androidx.emoji2.text.m_2): d is its
// lock and f the executor it loads on; a(callback) loads the emoji font through the real config.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class m_2 {
    public final Object d = new Object();
    public Executor f;
    /** The context fonts are fetched with, the font request, and the callback waiting for the result. */
    public android.content.Context a;
    public androidx.core.provider.FontRequest c;
    public EmojiCompat.MetadataRepoLoaderCallback h;
    private final FontRequestEmojiCompatConfig config;

    public m_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    public void a(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (d) {
            if (f != null) {
                config.setLoadingExecutor(f);
            }
        }
        config.getMetadataRepoLoader().load(callback);
    }

    /** Fetches the font the request names; a failed fetch or an empty result throws. */
    public androidx.core.provider.FontsContractCompat.FontInfo d() {
        androidx.core.provider.FontsContractCompat.FontFamilyResult result;
        try {
            result = androidx.core.provider.FontsContractCompat.fetchFonts(a, null, c);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        androidx.core.provider.FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Clean-up after a load: the callback is dropped. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
