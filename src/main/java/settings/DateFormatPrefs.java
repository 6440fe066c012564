package settings;

import java.util.List;

import animation.Keyframe;

/** Merged helpers; finalizeKeyframes closes a parsed keyframe list. */
public final class DateFormatPrefs {
    private DateFormatPrefs() {
    }

    /**
     * Each keyframe ends where the next one starts. A last keyframe with no start value only
     * marks the end frame of the one before it and is dropped.
     */
    public static void finalizeKeyframes(List keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
        }
        if (size > 1 && ((Keyframe) keyframes.get(size - 1)).startValue == null) {
            keyframes.remove(size - 1);
        }
    }
}
