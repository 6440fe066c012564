/*
 * Empty Marker implementation with no members or behaviour.
 */
package ads.internal;

public final class NoOpListener implements Marker {
}
