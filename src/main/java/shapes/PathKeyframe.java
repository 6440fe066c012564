package shapes;

import android.graphics.Path;
import android.view.animation.Interpolator;

import animation.Keyframe;
import composition.KeyframeComposition;

/** A position keyframe that moves along a path (null when start and end are the same point). */
public class PathKeyframe extends Keyframe {
    public Path path;

    public PathKeyframe(KeyframeComposition composition, Object startValue, Object endValue,
                        Interpolator interpolator, float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }
}
