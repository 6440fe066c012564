package app.flowinternal;

import app.symbol.Symbol;

/**
 * Markers a state holder stores in place of values it can't hold directly: NULL stands for null.
 */
public final class FlowSymbols {
    public static final Symbol NULL = new Symbol("NULL");

    private FlowSymbols() {
    }
}
