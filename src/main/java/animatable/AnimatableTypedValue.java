package animatable;

import java.util.List;

import animation.Keyframe;

/**
 * Keyframes of one value type; kind 0 integer (opacity), 2 float (rotation and single
 * dimensions), 3 point (position).
 */
public class AnimatableTypedValue implements AnimatableValue {
    public final int kind;
    public final List keyframes;

    public AnimatableTypedValue(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        if (keyframes.isEmpty()) {
            return true;
        }
        Keyframe first = (Keyframe) keyframes.get(0);
        return keyframes.size() == 1 && first.interpolator == null;
    }
}
