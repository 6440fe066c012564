/*
 * Adapts a CompareFunction to java.util.Comparator: compare calls the function and converts the
 * Number it returns to an int.
 */
package app.notes.db;

import functions.CompareFunction;

import java.util.Comparator;

public final class FunctionComparator
      implements Comparator {
    public final CompareFunction function;

    public FunctionComparator(CompareFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Number)
            this.function.compare(o1, o2)).intValue();
    }
}
