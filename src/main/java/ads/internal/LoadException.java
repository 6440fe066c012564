/*
 * Checked exception with no state of its own; callers must declare or catch it.
 */
package ads.internal;

public final class LoadException extends Exception {
}
