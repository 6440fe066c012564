// Stand-in for Glide's DiskLruCache.Editor under the name the code uses (obfuscated
// cacheedits.BuilderHelper): one open edit of a cache entry.
package cacheedits;

import java.io.File;
import java.io.IOException;

public final class BuilderHelper {
    public final Object diskCache;
    public final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;
    public boolean committed;

    public BuilderHelper(Object diskCache, com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
        this.diskCache = diskCache;
        this.editor = editor;
    }

    /** The file to write the entry's data to. */
    public File getFile() throws IOException {
        return editor.getFile(0);
    }

    public void abort() throws IOException {
        editor.abort();
    }
}
