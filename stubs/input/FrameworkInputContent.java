// Stand-in for AndroidX core's InputContentInfoCompat API 25 implementation (R8-named): wraps the
// platform InputContentInfo.
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class FrameworkInputContent {
    public final InputContentInfo info;

    public FrameworkInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
