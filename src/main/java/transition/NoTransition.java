/*
 * Transition that leaves the target untouched and returns false; it also holds the shared NONE and
 * CROSS_FADE instances.
 */
package transition;

import viewtarget.ImageViewTarget;

public final class NoTransition implements Transition {
    public static final NoTransition NONE;
    public static final CrossFadeTransition CROSS_FADE;

    static {
        NONE = new NoTransition();
        CROSS_FADE = new CrossFadeTransition();
    }

    @Override //Transition
    public final boolean apply(Object transformed, ImageViewTarget target) {
        return false;
    }
}
