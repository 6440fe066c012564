package app.state;

/**
 * The starting state; any new state replaces it.
 */
public final class IdleState extends State {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(0);
    }
}
