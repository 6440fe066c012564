// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 end dispatch under its R8 name
// (viewanim.ViewVisibilityUtils). The callbacks the library hands the end to are kept private in
// it, so here the view is asked to apply its window insets again, which lays it and its children
// out at the insets the animation ended on.
package viewanim;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    public static void dispatchEnd(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
