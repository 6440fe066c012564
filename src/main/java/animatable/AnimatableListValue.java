package animatable;

import java.util.List;

import animation.Keyframe;

/** Keyframes of a multi-part value; kind 2 is an x/y scale pair (PointF). */
public class AnimatableListValue implements AnimatableValue {
    public final List keyframes;
    public final int kind;

    public AnimatableListValue(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).interpolator == null);
    }
}
