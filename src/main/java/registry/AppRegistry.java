package registry;

import java.util.List;

import animatable.AnimatablePosition;
import animatable.AnimatableValue;

/**
 * Merged class; kind 10 is a position given by separate x and y values (either may be null).
 */
public class AppRegistry implements AnimatablePosition {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppRegistry(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Split x and y values have no keyframes of their own: read first and second. */
    @Override
    public List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on split x/y position values.");
    }

    @Override
    public boolean isStatic() {
        return (first == null || ((AnimatableValue) first).isStatic()) && (second == null || ((AnimatableValue) second).isStatic());
    }
}
