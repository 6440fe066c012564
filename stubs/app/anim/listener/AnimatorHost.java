// Stand-in for the animator bookkeeping of androidx.transition's Transition under its R8 name
// (app.anim.listener.AnimatorHost; the real list is package-private): activeAnimators are the
// animators started and not yet ended.
package app.anim.listener;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorHost {
    public final ArrayList<Animator> activeAnimators = new ArrayList<>();
}
