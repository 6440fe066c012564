// Stand-in for an R8-merged library type as the code names it (loading.FontLoadListener): emoji2's
// metadata loader callback (onLoaded/onFailed) and, static, the keep-alive library's step before
// its sync account is set up (prepareSync turns automatic sync on, which periodic sync needs).
package loading;

import android.content.ContentResolver;
import android.content.Context;

import work.EmojiMetadata;

public abstract class FontLoadListener {

    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);

    public static void prepareSync(Context context) {
        ContentResolver.setMasterSyncAutomatically(true);
    }
}
