package animatable;

import java.util.List;

/** An animated property: its keyframes, or one value when it is static. */
public interface AnimatableValue {
    List getKeyframes();

    boolean isStatic();
}
