package app.state;

/**
 * A state that only a state of a strictly higher level replaces.
 */
public class RankedState extends State {
    public RankedState(int level) {
        super(level);
    }
}
