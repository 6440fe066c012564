package animatable;

/** An animated position: one point path (KeyframeList) or separate x and y values. */
public interface AnimatablePosition extends AnimatableValue {
}
