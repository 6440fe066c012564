/*
 * Picks a Transition for an integer source; CrossFadeTransition ignores the source.
 */
package transition;

public interface TransitionProvider {
    Transition transitionFor(int source);
}
