package app.callback;

/**
 * Listener held by a DelayedTimer for the ad it holds.
 */
public interface TimerCallback {
}
