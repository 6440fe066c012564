package app.loader;

/** A loader that handles no model, returned where no real loader may be used. */
public final class EmptyLoader implements ModelLoader {

    public static final EmptyLoader INSTANCE = new EmptyLoader(0);

    public final int kind;

    public EmptyLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
