// Stand-in for ComponentActivity's ReportFullyDrawnExecutor under its R8 name (private in the real
// library): b is the pending report runnable, run at most once.
package androidx.activity;

public class k_2 {
    public Runnable b;
}
