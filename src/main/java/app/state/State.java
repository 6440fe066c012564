package app.state;

/**
 * A state a StateHolder can take. level orders ranked states: a higher level replaces a lower one.
 */
public abstract class State {
    public final int level;

    protected State(int level) {
        this.level = level;
    }
}
