// Stand-in for emoji2's font-request metadata loader (obfuscated androidx.emoji2.text.m_2): d is its
// lock and f the executor it loads on; a(callback) loads the emoji font through the real config.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class m_2 {
    public final Object d = new Object();
    public Executor f;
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
}
