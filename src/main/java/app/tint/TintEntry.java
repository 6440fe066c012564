package app.tint;

/**
 * One entry of a TintableDrawable's tint targets; its state holds the tint to apply.
 */
public final class TintEntry {
    public final TintState state;

    public TintEntry(TintState state) {
        this.state = state;
    }
}
