package keyframes;

import java.util.List;

import animatable.AnimatablePosition;
import animation.Keyframe;

/** A position animated along a path: its point keyframes, at least one. */
public class KeyframeList implements AnimatablePosition {
    public final List keyframes;

    public KeyframeList(List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).interpolator == null;
    }
}
