/*
 * Decides whether a given int value is supported.
 */
package ads.internal;

public interface IntChecker {
    boolean isSupported(int i);
}
