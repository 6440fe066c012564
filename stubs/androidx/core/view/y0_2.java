// AndroidX ViewCompat under the obfuscated name the code uses (androidx.core.view.y0_2): a is the
// map of view animators, a(view) hands on to ViewCompat.animate.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class y0_2 {

    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();

    private y0_2() {
    }

    public static ViewPropertyAnimatorCompat a(View view) {
        ViewPropertyAnimatorCompat animator = a.get(view);
        if (animator == null) {
            animator = ViewCompat.animate(view);
            a.put(view, animator);
        }
        return animator;
    }
}
