package app.state;

/**
 * A state that any new state replaces.
 */
public class ReplaceableState extends State {
    public ReplaceableState(int level) {
        super(level);
    }
}
