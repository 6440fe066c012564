package app.async;

/**
 * Work run under the datatransport store's lock; kind 1 drops the events that are too old to send
 * and returns how many went.
 */
public final class g_2 implements c8.b_2 {

    // Selects which of the tasks in c() is executed.
    public final int kind;

    public final Object target;

    public g_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            default:
                return Integer.valueOf(((b8.h) this.target).cleanUp());
        }
    }
}
