package work;

/**
 * Holds the context a platform probe reads (Unity resource, Flutter asset).
 */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
