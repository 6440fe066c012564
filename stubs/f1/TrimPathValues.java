/*
 * Stand-in for Lottie's TrimPathContent (outside code) under its R8 name: the animated start and
 * end (percent) and offset (degrees) of a trim path.
 */
package f1;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class TrimPathValues {

    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    public TrimPathValues(BaseKeyframeAnimation<?, Float> start, BaseKeyframeAnimation<?, Float> end,
            BaseKeyframeAnimation<?, Float> offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
