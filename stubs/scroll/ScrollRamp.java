// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (private there): the auto-scroll
// speed ramps up from startTime and, once stopped, back down over rampDownDuration.
package scroll;

public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    /** Pixels per millisecond at full speed; its sign is the direction. */
    public float velocity;

    /** 0 before the start, rising to 0.5 over rampUpDuration, then falling back to 1 after a stop. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * clamp((now - startTime) / (float) rampUpDuration);
        }
        return (1.0f - stopValue) + stopValue * clamp((now - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return value < 0.0f ? 0.0f : Math.min(value, 1.0f);
    }
}
