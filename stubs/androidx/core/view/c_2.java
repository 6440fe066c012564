// Stand-in for ContentInfoCompat's API 31 helpers (obfuscated c_2): hands each call on to the
// platform android.view.ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

import java.util.Objects;

public final class c_2 {
    private c_2() {
    }

    // the ContentInfo itself, checked for null
    public static ContentInfo l(ContentInfo contentInfo) {
        return Objects.requireNonNull(contentInfo);
    }

    public static ClipData e(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static int b(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    public static int C(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }
}
