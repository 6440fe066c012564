package app.anim;

import androidx.transition.Transition;

/**
 * A transition driven by animators: when one of its animators ends, the transition ends
 * (AnimatorActionListener type 0), which tells its listeners (StateCallback) through ActionRunner.
 */
public abstract class AnimatedTransition extends Transition {

    @Override
    public void end() {
        super.end();
    }
}
