/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the task that reports a playback state change of a controller.
 */
package ads_mobile_sdk;

public final class wy0 {
    public final bz0 controller;
    public final vy0 from;
    public final vy0 to;
    public final boolean mutedBefore;
    public final boolean mutedAfter;

    public wy0(bz0 controller, vy0 from, vy0 to, boolean mutedBefore, boolean mutedAfter, Object completion) {
        this.controller = controller;
        this.from = from;
        this.to = to;
        this.mutedBefore = mutedBefore;
        this.mutedAfter = mutedAfter;
    }
}
