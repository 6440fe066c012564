package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.flowinternal.FlowSymbols;

/**
 * Holds one state that threads replace by compare-and-set. A null state is stored as
 * FlowSymbols.NULL.
 */
public final class StateHolder {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");

    private volatile Object state;

    public StateHolder(Object initial) {
        this.state = initial == null ? FlowSymbols.NULL : initial;
    }

    public boolean compareAndSetState(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
