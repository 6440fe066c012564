/*
 * Holds the single HomeKeyMonitor, created when this class is first loaded.
 */
package app.security;

public abstract class AppLifecycleHolder {
    public final static HomeKeyMonitor monitor = new HomeKeyMonitor();
}
