// Stand-in for Play services tasks' Task (obfuscated S4.i_2; no Play services): k isSuccessful,
// i getResult, h getException, l onSuccessTask.
package S4;

import java.util.concurrent.Executor;

public abstract class i_2 {

    public abstract boolean k();

    public abstract Object i();

    public abstract Exception h();

    /** onSuccessTask: after success, the continuation's task on the executor; a failure passes on. */
    public abstract i_2 l(Executor executor, d_2 continuation);
}
