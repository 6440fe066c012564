// Stand-in for emoji2's loader callback of EmojiCompatInitializer (obfuscated androidx.emoji2.text.i_2;
// the real one is an anonymous class): hands the result on to the caller's callback and then shuts
// the loading executor down. R8 merged androidx.core's CallbackWithHandler failure step into it
// too (kind 3, a Runnable): it tells the font request callback why the request failed.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.core.provider.FontsContractCompat;

public final class i_2 extends EmojiCompat.MetadataRepoLoaderCallback implements Runnable {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;
    private final int reason;
    private final Object target;

    public i_2(int reason, int kind, Object target) {
        this.callback = null;
        this.executor = null;
        this.reason = reason;
        this.target = target;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) target).onTypefaceRequestFailed(reason);
    }

    public i_2(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
        this.reason = 0;
        this.target = null;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
