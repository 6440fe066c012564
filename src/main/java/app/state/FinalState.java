package app.state;

/**
 * A state that is never replaced.
 */
public class FinalState extends State {
    public FinalState(int level) {
        super(level);
    }
}
