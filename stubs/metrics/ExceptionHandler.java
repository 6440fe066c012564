// Stand-in for an R8-merged Glide class (metrics.ExceptionHandler) with an int kind; kind 2 is the
// screen dimensions of MemorySizeCalculator, read from the DisplayMetrics given as value.
package metrics;

public class ExceptionHandler {
    public final Object value;
    public final int kind;

    public ExceptionHandler(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
