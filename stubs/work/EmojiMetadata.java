// Stand-in for an R8-merged library class as the code names it (work.EmojiMetadata): WorkManager's
// task executor (executor: its serial background queue, which execute() hands work to) and
// emoji2's MetadataRepo (the emoji typeface and its metadata), which the emoji loader builds.
package work;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

public class EmojiMetadata implements Executor {
    public final Object executor;
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Executor executor) {
        this.executor = executor;
        this.typeface = null;
        this.metadata = null;
    }

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.executor = null;
        this.typeface = typeface;
        this.metadata = metadata;
    }

    @Override
    public void execute(Runnable command) {
        ((Executor) executor).execute(command);
    }
}
