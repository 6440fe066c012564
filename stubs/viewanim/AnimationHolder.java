// Stand-in for the holder androidx.core's WindowInsetsAnimationCompat.Impl21 captures for its
// animator (viewanim.AnimationHolder): animation is the real window-insets animation being run.
package viewanim;

import androidx.core.view.WindowInsetsAnimationCompat;

public class AnimationHolder {
    public final WindowInsetsAnimationCompat animation;

    public AnimationHolder(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }
}
