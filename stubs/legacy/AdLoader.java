// Stand-in for AndroidX core's InputContentInfoCompat base implementation (R8-named legacy.AdLoader):
// holds the three values on devices before API 25.
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public final class AdLoader {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public AdLoader(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
