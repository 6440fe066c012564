/*
 * Declares a single no-argument event hook that subclasses implement.
 */
package app.ads.manager;

public abstract class AdCallback {

    public abstract void onEvent();
}
