package app.evvidor;

/**
 * The keep-alive parts' clock (BindHelper.clock): the system wall clock, which the restart timing
 * reads through System.currentTimeMillis().
 */
public final class DefaultClock {
}
