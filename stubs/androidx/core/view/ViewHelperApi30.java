// Stand-in for AndroidX's WindowInsetsControllerCompat implementation for API 30+ (the
// obfuscated name the code uses); it hands on to the real WindowInsetsControllerCompat like
// its base.
package androidx.core.view;

import android.view.View;

import a0.FocusHelper;

public final class ViewHelperApi30 extends FocusHelper {

    public ViewHelperApi30(View view, int kind) {
        super(view, kind);
    }
}
