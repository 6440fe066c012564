// Stand-in for ContentInfoCompat's private Compat interface (obfuscated f_2): the parts of a
// content payload, read from the platform ContentInfo it wraps.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    // clip
    ClipData a();

    // flags
    int f();

    // wrapped platform ContentInfo
    ContentInfo j();

    // source
    int l();
}
