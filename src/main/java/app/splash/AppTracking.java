/*
 * Holds the one static tracker that ActivityTracker counts on.
 */
package app.splash;

public abstract class AppTracking {

    public static final b5.c_2 tracker = new b5.c_2(9);
}
