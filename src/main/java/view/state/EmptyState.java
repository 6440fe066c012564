package view.state;

/**
 * The saved state that stands for "no parent state" (ViewSavedState.EMPTY_STATE).
 */
public final class EmptyState extends ViewSavedState {
    public EmptyState() {
        super();
    }
}
