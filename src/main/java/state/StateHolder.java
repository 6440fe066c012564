package state;

/**
 * Holder merged from small state classes; kind picks the one. Kind 0 is the shared slot that
 * BindHelper.getInstance() keeps in secondary (the foreground notification or toggle config set later).
 */
public final class StateHolder {
    public final int kind;
    public Object value;

    public StateHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
