/*
 * Keyframe running from startFrame to endFrame, with start and end values and an interpolator. It
 * maps those frames to 0 to 1 progress within its composition. getStartProgress and getEndProgress
 * compute their result on the first call and cache it in startProgress and endProgress, with
 * Float.MIN_VALUE marking a value not yet computed. A keyframe without a composition always
 * reports 0 and 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.KeyframeComposition;

public class Keyframe {
    public final KeyframeComposition composition;
    public final Interpolator interpolator;
    public final Object startValue;
    public final Object endValue;
    public final float startFrame;

    /**
     * Boxed so that null can mean the keyframe has no end frame; in that case getEndProgress
     * caches 1.
     */
    public Float endFrame;

    /**
     * Float.MIN_VALUE is the smallest positive float, used here only as the not-yet-computed
     * marker, and is replaced on the first getStartProgress call that has a composition.
     */
    public float startProgress = Float.MIN_VALUE;

    public float endProgress = Float.MIN_VALUE;

    public PointF startControl = null;

    public PointF endControl = null;

    /** Path tangents of a position keyframe ("to" and "ti"), offsets from its end points. */
    public PointF startTangent = null;

    public PointF endTangent = null;

    public Keyframe(KeyframeComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Creates a keyframe that holds one value and has no composition.
     */
    public Keyframe(Object value) {
        // With no composition, getStartProgress and getEndProgress take their early branches and
        // return 0 and 1 whatever the frame fields hold.
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * @return 0 if there is no composition.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // The keyframe's start as a fraction of the composition's frame range: with a
            // composition spanning frames 0 to 100, startFrame 25 gives 0.25.
            startProgress = (startFrame - composition.startFrame) /
                    (composition.endFrame - composition.startFrame);
        }

        return startProgress;
    }

    /**
     * @return 1 if there is no composition.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame makes the keyframe run to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Adds the keyframe's length as a fraction of the composition to its start: with a
                // composition spanning 0 to 100, frames 25 to 50 give 0.25 + 0.25 = 0.5.
                float endValueStartProgressBased = (endFrame - startFrame) /
                        (composition.endFrame - composition.startFrame);
                endProgress = startProgress + (endValueStartProgressBased);
            }
        }
        return endProgress;
    }


    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
